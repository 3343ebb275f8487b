package li.yapp.sdk.features.coupon.data

import io.reactivex.rxjava3.core.Observable
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

internal class YLCouponDetailRepository(
    private val remoteDataSource: YLCouponDetailRemoteDataSource,
    private val couponManager: YLCouponManager
) {
    /**
     * Emits a single coupon whose counts are refreshed from the feed, then completes; a feed
     * without its id or update time is an error (app/callbacks/ProvideSurfaceResolver).
     */
    fun getCoupon(feed: YLCouponDetailJSON.Feed): Observable<YLCoupon> = ObservableCreate { emitter ->
        if (feed.id.isEmpty() || feed.updated == null) {
            emitter.onError(NullPointerException("feed.id または feed.updated が null"))
            return@ObservableCreate
        }
        emitter.onNext(couponManager.getCouponWithUpdateCounts(feed))
        emitter.onComplete()
    }
    /**
     * Both suspend calls hand back the data source's Result unchanged, so failures come through as
     * values rather than exceptions.
     */
    suspend fun reloadData(url: String, map: Map<String, String>) = remoteDataSource.requestLayout(url ,map)
    suspend fun useCoupon(url: String) = remoteDataSource.useCoupon(url)
}
