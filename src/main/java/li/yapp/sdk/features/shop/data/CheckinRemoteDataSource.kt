package li.yapp.sdk.features.shop.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.shop.data.api.CheckinJSON
import li.yapp.sdk.model.api.YLService

/**
 * Sends GPS check-in requests to the content server.
 */
@Singleton
class CheckinRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** The shops near ([latitude], [longitude]) from the check-in at [url]. */
    suspend fun checkin(url: String, latitude: Double, longitude: Double): CheckinJSON =
        service.requestCheckin(url, latitude, longitude)
}
