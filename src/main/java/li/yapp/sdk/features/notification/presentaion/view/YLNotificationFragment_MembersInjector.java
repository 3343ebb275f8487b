/*
 * Sets the two @Inject fields of a YLNotificationFragment. injectMembers asks each Provider once
 * per call and passes the value to a static setter that writes the field directly. The setters can
 * also be called on their own with a value already in hand.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

@SuppressWarnings("unchecked")
public final class YLNotificationFragment_MembersInjector implements MembersInjector<YLNotificationFragment> {
  /**
   * Held for the injector's life and asked anew on each injectMembers call; nothing is cached
   * here.
   */
  public final Provider<YLNotificationUseCase> useCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public YLNotificationFragment_MembersInjector(Provider<YLNotificationUseCase> useCaseProvider, Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
  }

  public static MembersInjector<YLNotificationFragment> create(Provider<YLNotificationUseCase> useCaseProvider, Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    return new YLNotificationFragment_MembersInjector(useCaseProvider, applicationDesignSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLNotificationFragment instance) {
    // Both fields are set on every call, replacing any value set before.
    injectUseCase(instance, useCaseProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
  }

  /**
   * Writes the lateinit field as given, with no check of the value.
   */
  public static void injectUseCase(YLNotificationFragment instance, YLNotificationUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectApplicationDesignSettingsUseCase(YLNotificationFragment instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
