/*
 * Loads a coupon list and pairs each entry with a YLCoupon. getCoupons reads the list from
 * remoteDataSource. For each entry it wraps a CouponBuildInvoker, made from this repository, the
 * entry and one shared date, in a Single. These Singles run one after another, and their pairs are
 * collected into one list per emitted response.
 */
package li.yapp.sdk.features.coupon.data

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import java.util.Date
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import media.player.internal.CouponBuildInvoker

/**
 * The coupon list's repository: reads the list through [remoteDataSource] and builds its coupons
 * through [couponManager], which keeps their use counts on the device.
 */
class YLCouponRepository internal constructor(
    private val remoteDataSource: YLCouponRemoteDataSource,
    @JvmField val couponManager: YLCouponManager,
) {
    /** The entries of the coupon list at [url], each with its coupon as of now. */
    fun getCoupons(url: String): Observable<List<Pair<YLCouponJSON.Entry, YLCoupon>>> {
        // Taken once per call, so every entry of every response is built against the same moment.
        val date = Date()
        return remoteDataSource.requestLayout(url, emptyMap()).flatMapSingle { json ->
            Observable.fromIterable(json.feed.entry)
                .concatMapSingle { entry ->
                    @Suppress("UNCHECKED_CAST")
                    val build = CouponBuildInvoker(this, entry, date) as SingleOnSubscribe<YLCoupon>
                    // Each Single pairs its entry with the coupon it yields. concatMapSingle
                    // subscribes to them one at a time, so the list keeps the feed's order, and
                    // one failing entry fails that whole emission.
                    Single.create(build).map { entry to it }
                }
                .toList()
        }
    }

    /** Tells the server that the coupon at [url] is used. */
    suspend fun useCoupon(url: String) = remoteDataSource.useCoupon(url)

    companion object
}
