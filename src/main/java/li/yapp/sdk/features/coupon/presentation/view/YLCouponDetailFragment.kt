package li.yapp.sdk.features.coupon.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import javax.inject.Inject

/**
 * Screen showing one coupon.
 */
@AndroidEntryPoint
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment() {
    @Inject
    lateinit var router: Router
}
