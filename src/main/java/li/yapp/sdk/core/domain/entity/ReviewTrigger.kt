package li.yapp.sdk.core.domain.entity

/**
 * What makes the app ask the user for a review.
 */
class ReviewTrigger(val type: Type) {
    /** The kind of trigger, handed to the review dialog's view model. */
    enum class Type {
        /** No trigger is known (the dialog was opened without one). */
        NOTHING,

        /** The app came to the foreground often enough. */
        APP_LAUNCH,
    }
}
