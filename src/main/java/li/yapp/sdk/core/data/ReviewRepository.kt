/*
 * Combines the server calls for reviews with the on-device launch count and answer time.
 * sendReview writes the answer time only after the send returns, and hasAnswered reads that time
 * back.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import javax.inject.Inject

/**
 * App reviews: what is stored on the device and what is sent to the server.
 */
class ReviewRepository @Inject constructor(
    private val dataStoreDataSource: ReviewDataStoreDataSource,
    private val remoteDataSource: ReviewRemoteDataSource,
) {
    /** Sends the answer ([rating] null for none) and records when it was given. */
    suspend fun sendReview(rating: Int?, trigger: String, answeredAt: Long): Boolean {
        val sent = remoteDataSource.sendReview(rating, trigger)
        // Stored whether or not the server accepted the answer, so hasAnswered turns true even
        // after a failed send; an answeredAt of 0 would read back as never answered.
        dataStoreDataSource.setLastAnsweredAt(answeredAt)
        return sent
    }

    /** The launch count at which the app asks for a review; null when unknown. */
    suspend fun getTriggerLaunchCount(): Int? = remoteDataSource.fetchTriggerLaunchCount()

    /** Whether the user has answered the review dialog on this device. */
    fun hasAnswered(): Boolean = dataStoreDataSource.getLastAnsweredAt() != 0L

    /** Counts one more return of the app to the foreground and gives the new count. */
    fun incrementLaunchCount(): Int {
        // The stored count defaults to 0, so the first call returns 1; a stored 4 gives 5.
        val count = dataStoreDataSource.getLaunchCount() + 1
        dataStoreDataSource.setLaunchCount(count)
        return count
    }
}
