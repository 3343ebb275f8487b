/*
 * Wraps the check-in request from CheckinRepository in a Result, so callers handle a failed
 * request without catching.
 */
package li.yapp.sdk.features.shop.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import li.yapp.sdk.features.shop.data.CheckinRepository
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * GPS check-in at a shop, through [repository].
 */
@Singleton
class CheckinUseCase @Inject constructor(
    private val repository: CheckinRepository,
) {
    /** The shops to check in at near ([latitude], [longitude]); a failed request is a failed Result. */
    suspend fun checkin(checkinUrl: String, latitude: Double, longitude: Double): Result<List<CheckinShopData>> =
        try {
            Result.success(repository.checkin(checkinUrl, latitude, longitude))
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into a failure, so the calling coroutine
            // still stops when cancelled.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
