/*
 * Adapts HomeViewModel_Factory to the HomeViewModel.Factory interface. create() hands its three
 * strings to the delegate's get(), which adds a use case from its provider and constructs the
 * HomeViewModel.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class HomeViewModel_Factory_Impl implements HomeViewModel.Factory {
  public final HomeViewModel_Factory delegateFactory;

  public HomeViewModel_Factory_Impl(HomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeViewModel create(String appId, String appSecret, String menuId) {
    // Each call asks the delegate's provider for a use case again, so every view model gets
    // whatever that provider returns at that moment.
    return delegateFactory.get(appId, appSecret, menuId);
  }

  public static Provider<HomeViewModel.Factory> create(HomeViewModel_Factory delegateFactory) {
    // Wraps the single adapter in an InstanceFactory, so every lookup returns that same
    // Factory instance.
    return InstanceFactory.create(new HomeViewModel_Factory_Impl(delegateFactory));
  }
}
