/*
 * Fills FullScreenDialog's injected field from a provider of the design settings use case. This
 * happens either through an instance's injectMembers or through the static setter.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

@SuppressWarnings("unchecked")
public final class FullScreenDialog_MembersInjector implements MembersInjector<FullScreenDialog> {
  /**
   * Queried on every injectMembers call, so each injection takes whatever instance the provider
   * hands out at that moment.
   */
  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public FullScreenDialog_MembersInjector(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
  }

  public static MembersInjector<FullScreenDialog> create(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    return new FullScreenDialog_MembersInjector(applicationDesignSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(FullScreenDialog instance) {
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
  }

  public static void injectApplicationDesignSettingsUseCase(FullScreenDialog instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    // Writes the lateinit property's backing field directly, so the property must stay non-private
    // for this to compile.
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
