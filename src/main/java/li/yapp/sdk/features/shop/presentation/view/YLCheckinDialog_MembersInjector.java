/*
 * Sets the router field of a YLCheckinDialog: injectMembers reads the router provider once per
 * call and assigns the result through injectRouter.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.Router;

@SuppressWarnings("unchecked")
public final class YLCheckinDialog_MembersInjector implements MembersInjector<YLCheckinDialog> {
  public final Provider<Router> routerProvider;

  public YLCheckinDialog_MembersInjector(
      Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<YLCheckinDialog> create(
      Provider<Router> routerProvider) {
    return new YLCheckinDialog_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(YLCheckinDialog instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Direct field assignment with no null check, usable on its own to set a router without a
   * provider.
   */
  public static void injectRouter(YLCheckinDialog instance, Router router) {
    instance.router = router;
  }
}
