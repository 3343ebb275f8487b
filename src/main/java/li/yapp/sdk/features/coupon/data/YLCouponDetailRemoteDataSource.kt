/*
 * Wraps the coupon-detail calls of YLService in Kotlin Result values, so callers handle failure
 * without catching. Each method runs the suspend service call and returns success with its value.
 * On any exception it reports the exception to New Relic with a fixed error number and the URL,
 * then returns a failure carrying it.
 */
package li.yapp.sdk.features.coupon.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

internal class YLCouponDetailRemoteDataSource(private val service: YLService) {
    suspend fun requestLayout(
        url: String,
        map: Map<String, String>
    ): Result<YLCouponDetailJSON> {
        return try {
            Result.success(service.requestCouponDetailLayout(url, map))
        } catch (e: Exception) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-151", "data" to url))
            Result.failure(e)
        }
    }

    suspend fun useCoupon(url: String): Result<Unit> {
        return try {
            Result.success(service.useCoupon(url))
        } catch (e: Exception) {
            if(e is HttpException) {
                e.response()?.errorBody()?.string()
            }
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-152", "data" to url))
            Result.failure(e)
        }
    }
}
