package li.yapp.sdk.features.healthcare.presentation.entity

/** Why the health care screen could not be shown. */
sealed class ErrorType {
    /** Health Connect refused the read because the app made too many requests. */
    object ApiQuotaExceeded : ErrorType()

    /** Any other failure (the layout or the steps could not be read). */
    object Other : ErrorType()
}
