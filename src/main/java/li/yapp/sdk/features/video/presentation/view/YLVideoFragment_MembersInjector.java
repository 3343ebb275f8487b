/*
 * Dagger members injector for YLVideoFragment. It holds one provider per injected field. On
 * injectMembers it asks each provider for a value and stores it through the matching static inject
 * method, which can also be called alone with a ready value.
 */
package li.yapp.sdk.features.video.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel;

public final class YLVideoFragment_MembersInjector implements MembersInjector<YLVideoFragment> {
  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<Router> routerProvider;

  /**
   * The view model factory must be in place before the fragment's viewModel is first read, since
   * only that factory builds YLVideoViewModel.
   */
  public final Provider<YLVideoViewModel.Factory> viewModelFactoryProvider;

  public YLVideoFragment_MembersInjector(Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider, Provider<Router> routerProvider, Provider<YLVideoViewModel.Factory> viewModelFactoryProvider) {
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLVideoFragment> create(Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider, Provider<Router> routerProvider, Provider<YLVideoViewModel.Factory> viewModelFactoryProvider) {
    return new YLVideoFragment_MembersInjector(applicationDesignSettingsUseCaseProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLVideoFragment instance) {
    // Fields are filled in declaration order, each from a get() on its provider; whether a
    // provider hands back a shared instance depends on its binding.
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectApplicationDesignSettingsUseCase(YLVideoFragment instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  public static void injectRouter(YLVideoFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(YLVideoFragment instance, YLVideoViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
