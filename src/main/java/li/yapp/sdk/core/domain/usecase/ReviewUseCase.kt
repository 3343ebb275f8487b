/*
 * Wraps ReviewRepository so every call runs on the injected dispatcher and is stamped with the
 * time from DateTime. The repository receives the trigger as its enum name. The count returned by
 * countUpLaunch can be passed to getMetTrigger.
 */
package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import javax.inject.Inject

/**
 * Asks for and sends app reviews.
 */
class ReviewUseCase @Inject constructor(
    private val repository: ReviewRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val dateTime: DateTime,
    private val yappliDataHubProxy: YappliDataHubProxy,
) {
    /** Sends the [rating] the user gave in the dialog opened by [triggerType]; throws when it isn't accepted. */
    suspend fun sendReview(rating: Int, triggerType: ReviewTrigger.Type) {
        withContext(defaultDispatcher) {
            // check throws an IllegalStateException when the repository returns false, so a caller
            // must catch it to notice that a rating was refused.
            check(repository.sendReview(rating, triggerType.name, dateTime.nowMillis())) { "The review was not accepted" }
        }
    }

    /** Reports that the user closed the dialog opened by [triggerType] without rating. */
    suspend fun sendReviewWithNonAnswer(triggerType: ReviewTrigger.Type) {
        withContext(defaultDispatcher) {
            // A null rating marks a dismissal. Its result is ignored, so a refusal here throws
            // nothing.
            repository.sendReview(null, triggerType.name, dateTime.nowMillis())
        }
    }

    /**
     * The trigger met at [launchCount] launches: the app launch trigger when the count reaches
     * the server's and the user has not answered yet; null otherwise.
     */
    suspend fun getMetTrigger(launchCount: Int): ReviewTrigger? = withContext(defaultDispatcher) {
        val triggerCount = repository.getTriggerLaunchCount()
        // With a server count of 5, launches 5 and above qualify while 4 does not. A null count
        // never triggers, and hasAnswered is asked only after both count checks pass.
        if (triggerCount != null && launchCount >= triggerCount && !repository.hasAnswered()) {
            ReviewTrigger(ReviewTrigger.Type.APP_LAUNCH)
        } else {
            null
        }
    }

    /** Counts one more return of the app to the foreground; gives the new count. */
    fun countUpLaunch(): Int = repository.incrementLaunchCount()
}
