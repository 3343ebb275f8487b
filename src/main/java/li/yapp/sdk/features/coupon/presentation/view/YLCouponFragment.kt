package li.yapp.sdk.features.coupon.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * Screen listing the coupons; it has no injected fields.
 */
@AndroidEntryPoint
class YLCouponFragment : Hilt_YLCouponFragment()
