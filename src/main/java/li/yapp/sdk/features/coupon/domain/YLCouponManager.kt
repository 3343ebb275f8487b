package li.yapp.sdk.features.coupon.domain

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the state of the user's coupons (such as which ones were used) on the device.
 */
@Singleton
class YLCouponManager @Inject constructor(
    @ApplicationContext private val context: Context,
)
