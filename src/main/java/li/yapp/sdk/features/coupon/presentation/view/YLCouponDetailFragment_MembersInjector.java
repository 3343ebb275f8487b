/*
 * Fills a YLCouponDetailFragment's router, service and couponManager fields from three Dagger
 * providers. create and the constructor only keep the providers, and nothing is read from them
 * until injectMembers runs. injectMembers asks each provider once per call and assigns the fields
 * in a fixed order. The static inject methods set one field each and can also be called on their
 * own, which needs those fields to be reachable from outside the fragment's class.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.model.api.YLService;

public final class YLCouponDetailFragment_MembersInjector implements MembersInjector<YLCouponDetailFragment> {
  public final Provider<Router> routerProvider;

  public final Provider<YLService> serviceProvider;

  public final Provider<YLCouponManager> couponManagerProvider;

  public YLCouponDetailFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<YLService> serviceProvider, Provider<YLCouponManager> couponManagerProvider) {
    this.routerProvider = routerProvider;
    this.serviceProvider = serviceProvider;
    this.couponManagerProvider = couponManagerProvider;
  }

  public static MembersInjector<YLCouponDetailFragment> create(Provider<Router> routerProvider,
      Provider<YLService> serviceProvider, Provider<YLCouponManager> couponManagerProvider) {
    return new YLCouponDetailFragment_MembersInjector(routerProvider, serviceProvider, couponManagerProvider);
  }

  @Override
  public void injectMembers(YLCouponDetailFragment instance) {
    // Each get() runs on every injection, so whether two fragments share one instance depends on
    // the provider's scope.
    injectRouter(instance, routerProvider.get());
    injectService(instance, serviceProvider.get());
    injectCouponManager(instance, couponManagerProvider.get());
  }

  public static void injectRouter(YLCouponDetailFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectService(YLCouponDetailFragment instance, YLService service) {
    instance.service = service;
  }

  public static void injectCouponManager(YLCouponDetailFragment instance, YLCouponManager couponManager) {
    instance.couponManager = couponManager;
  }
}
