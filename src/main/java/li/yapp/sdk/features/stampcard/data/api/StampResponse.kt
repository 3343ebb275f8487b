/*
 * Holds a stamp request's outcome: a success flag and a message, defaulting to false and empty.
 */
package li.yapp.sdk.features.stampcard.data.api

import androidx.annotation.Keep

/**
 * The content server's answer to a stamp: whether the stamp was added, and the message to show
 * (the error dialog's text when it was refused).
 */
@Keep
class StampResponse {
    var success: Boolean = false
    var message: String = ""
}
