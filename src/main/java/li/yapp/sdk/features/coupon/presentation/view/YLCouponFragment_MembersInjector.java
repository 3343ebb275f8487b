/*
 * Fills a YLCouponFragment's service and couponManager fields from two Dagger providers. The
 * providers are only stored until injectMembers runs, which reads each once per call and assigns
 * service before couponManager. The fragment reads both only when its view model is first built,
 * so they must be set before its view is created.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.model.api.YLService;

public final class YLCouponFragment_MembersInjector implements MembersInjector<YLCouponFragment> {
  public final Provider<YLService> serviceProvider;

  public final Provider<YLCouponManager> couponManagerProvider;

  public YLCouponFragment_MembersInjector(Provider<YLService> serviceProvider,
      Provider<YLCouponManager> couponManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.couponManagerProvider = couponManagerProvider;
  }

  public static MembersInjector<YLCouponFragment> create(Provider<YLService> serviceProvider,
      Provider<YLCouponManager> couponManagerProvider) {
    return new YLCouponFragment_MembersInjector(serviceProvider, couponManagerProvider);
  }

  @Override
  public void injectMembers(YLCouponFragment instance) {
    injectService(instance, serviceProvider.get());
    injectCouponManager(instance, couponManagerProvider.get());
  }

  public static void injectService(YLCouponFragment instance, YLService service) {
    instance.service = service;
  }

  public static void injectCouponManager(YLCouponFragment instance, YLCouponManager couponManager) {
    instance.couponManager = couponManager;
  }
}
