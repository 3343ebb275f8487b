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

    private companion object {
        const val REVIEW_PATH = "review"
    }
}
