/*
 * Declares how a component fills in a YLCouponDetailFragment's injected fields.
 */
package li.yapp.sdk.features.coupon.presentation.view;

public interface YLCouponDetailFragment_GeneratedInjector {
  void injectYLCouponDetailFragment(YLCouponDetailFragment yLCouponDetailFragment);
}
