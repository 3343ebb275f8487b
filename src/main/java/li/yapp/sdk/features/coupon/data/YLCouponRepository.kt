package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.domain.YLCouponManager

/**
 * The coupon list's repository: builds the list's coupons through [couponManager], which keeps
 * their use counts on the device.
 */
class YLCouponRepository(
    @JvmField val couponManager: YLCouponManager,
) {
    companion object
}
