package li.yapp.sdk.features.shop.presentation.view;

import provision.InstanceProvider;

import li.yapp.sdk.core.presentation.Router;

import injection.FieldInjector;

@SuppressWarnings("unchecked")
public final class YLCheckinDialog_MembersInjector implements FieldInjector<YLCheckinDialog> {
  public final InstanceProvider<Router> routerProvider;

  public YLCheckinDialog_MembersInjector(
      InstanceProvider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static FieldInjector<YLCheckinDialog> create(
      InstanceProvider<Router> routerProvider) {
    return new YLCheckinDialog_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(YLCheckinDialog instance) {
    // The provider is queried each time injectMembers runs.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package.
   */
  public static void injectRouter(YLCheckinDialog instance, Router router) {
    instance.router = router;
  }
}
