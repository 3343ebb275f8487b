package li.yapp.sdk.core.domain.entity

/**
 * What makes the app ask the user for a review.
 */
class ReviewTrigger {
    /** The kind of trigger, handed to the review dialog's view model. */
    enum class Type
}
