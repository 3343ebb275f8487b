/*
 * Sets the design-settings use case field of a YLShopFragment. create stores the provider, and
 * injectMembers reads it once and writes the value through injectDesignSettingsUseCase, which
 * assigns the fragment's field directly, so that field must be visible from this package.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

@SuppressWarnings("unchecked")
public final class YLShopFragment_MembersInjector implements MembersInjector<YLShopFragment> {
  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLShopFragment_MembersInjector(
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static MembersInjector<YLShopFragment> create(
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLShopFragment_MembersInjector(designSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLShopFragment instance) {
    injectDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  /**
   * Plain assignment without a null check; it can also be called directly to set the field without
   * a provider.
   */
  public static void injectDesignSettingsUseCase(YLShopFragment instance,
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    instance.designSettingsUseCase = designSettingsUseCase;
  }

  public static void injectUseCase(YLShopFragment instance,
      li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase useCase) {
    instance.useCase = useCase;
  }
}
