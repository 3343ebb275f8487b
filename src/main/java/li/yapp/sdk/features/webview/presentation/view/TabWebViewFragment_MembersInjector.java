package li.yapp.sdk.features.webview.presentation.view;

import com.google.gson.Gson;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

/**
 * Sets the Gson and design-settings fields on a TabWebViewFragment from providers.
 */
public final class TabWebViewFragment_MembersInjector implements uj.b_2<TabWebViewFragment> {
  public final dl.a_2<Gson> gsonProvider;

  public final dl.a_2<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public TabWebViewFragment_MembersInjector(dl.a_2<Gson> gsonProvider,
      dl.a_2<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
  }

  public static uj.b_2<TabWebViewFragment> create(dl.a_2<Gson> gsonProvider,
      dl.a_2<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    return new TabWebViewFragment_MembersInjector(gsonProvider, applicationDesignSettingsUseCaseProvider);
  }

  /**
   * Calls get() on each provider once per injection, in field order, so the fragment receives
   * whatever instances the providers return.
   */
  @Override
  public void injectMembers(TabWebViewFragment instance) {
    injectGson(instance, gsonProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
  }

  /**
   * The target field is assigned directly, so it must stay accessible from this package.
   */
  public static void injectGson(TabWebViewFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplicationDesignSettingsUseCase(TabWebViewFragment instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
