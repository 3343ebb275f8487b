/*
 * Declares how a component fills in a YLCouponFragment's injected fields.
 */
package li.yapp.sdk.features.coupon.presentation.view;

public interface YLCouponFragment_GeneratedInjector {
  void injectYLCouponFragment(YLCouponFragment yLCouponFragment);
}
