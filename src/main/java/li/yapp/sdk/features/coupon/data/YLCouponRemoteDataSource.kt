/*
 * Gives access to the coupon list layout and the coupon-use call of YLService. useCoupon catches
 * any exception, reports it to New Relic with its own error number and the URL, and returns it as
 * a Result failure.
 */
package li.yapp.sdk.features.coupon.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

internal class YLCouponRemoteDataSource(private val service: YLService) {

    /**
     * Has no error handling: whatever the service call returns or throws reaches the caller
     * unchanged.
     */
    fun requestLayout(
        url: String,
        queryMap: Map<String, String>
    ) = service.requestCouponLayout(url, queryMap)

    suspend fun useCoupon(url: String): Result<Unit> {
        return try {
            Result.success(service.useCoupon(url))
        } catch (e: Exception) {
            if(e is HttpException) {
                e.response()?.errorBody()?.string()
            }
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-153", "data" to url))
            Result.failure(e)
        }
    }
}
