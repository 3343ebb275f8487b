package li.yapp.sdk.features.shop.presentation.view;

import provision.InstanceProvider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

import injection.FieldInjector;

@SuppressWarnings("unchecked")
public final class YLShopFragment_MembersInjector implements FieldInjector<YLShopFragment> {
  public final InstanceProvider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLShopFragment_MembersInjector(
      InstanceProvider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static FieldInjector<YLShopFragment> create(
      InstanceProvider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLShopFragment_MembersInjector(designSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLShopFragment instance) {
    // A value is fetched from the provider on every injection.
    injectDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package.
   */
  public static void injectDesignSettingsUseCase(YLShopFragment instance,
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    instance.designSettingsUseCase = designSettingsUseCase;
  }
}
