/*
 * Field injector for TabWebViewFragment. injectMembers takes one Gson and then one design-settings
 * use case from their providers and writes them straight into the fragment's fields.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.google.gson.Gson;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class TabWebViewFragment_MembersInjector implements MembersInjector<TabWebViewFragment> {
  public final Provider<Gson> gsonProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public TabWebViewFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
  }

  /**
   * Static factory that matches the constructor, taking the two providers in the same order.
   */
  public static MembersInjector<TabWebViewFragment> create(Provider<Gson> gsonProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    return new TabWebViewFragment_MembersInjector(gsonProvider, applicationDesignSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(TabWebViewFragment instance) {
    // Providers are asked on every call, so each injection receives whatever instance the provider
    // hands out at that moment, shared or new.
    injectGson(instance, gsonProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
  }

  /**
   * These setters can also be used alone, and they need the target fields to be visible within
   * this package.
   */
  public static void injectGson(TabWebViewFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplicationDesignSettingsUseCase(TabWebViewFragment instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
