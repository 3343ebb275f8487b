/*
 * Sets the router and view-model factory fields of HealthConnectFragment. injectMembers resolves
 * both from the stored providers and assigns them through static helpers, which also accept values
 * directly; create() only stores the providers.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel;

public final class HealthConnectFragment_MembersInjector implements MembersInjector<HealthConnectFragment> {
  public final Provider<Router> routerProvider;

  public final Provider<HealthCareViewModel.Factory> viewModelFactoryProvider;

  public HealthConnectFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<HealthCareViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HealthConnectFragment> create(Provider<Router> routerProvider,
      Provider<HealthCareViewModel.Factory> viewModelFactoryProvider) {
    return new HealthConnectFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HealthConnectFragment instance) {
    // The router is assigned before the view-model factory, and both are resolved again on every
    // call.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(HealthConnectFragment instance, Router router) {
    // A plain field write with no null check.
    instance.router = router;
  }

  public static void injectViewModelFactory(HealthConnectFragment instance,
      HealthCareViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
