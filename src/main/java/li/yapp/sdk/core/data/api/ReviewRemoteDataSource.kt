/*
 * Turns review calls into YLService requests: a failed trigger fetch becomes null instead of an
 * exception, while sendReview catches nothing.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * Sends app reviews to the server.
 */
class ReviewRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** Sends [rating] (null for no answer) for [trigger]; true when the server accepted it. */
    suspend fun sendReview(rating: Int?, trigger: String): Boolean =
        service.sendReview(REVIEW_PATH, ReviewRequestBody(rating, trigger)).isSuccessful

    /** The launch count at which the app asks for a review; null when the server gives none. */
    suspend fun fetchTriggerLaunchCount(): Int? =
        runCatching { service.requestReviewTrigger(TRIGGER_PATH).launchCount }.getOrNull()

    /**
     * Paths handed to the service for the two calls.
     */
    private companion object {
        const val REVIEW_PATH = "review/answer"
        const val TRIGGER_PATH = "review/trigger"
    }
}
