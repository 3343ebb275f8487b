package li.yapp.sdk.exception

import android.content.Context
import androidx.annotation.StringRes

/**
 * An error of the app with a message for the user: the string resource [messageResId] when it is
 * set, else the exception's own message (null when it has none).
 */
open class YLException(
    message: String? = null,
    cause: Throwable? = null,
    @StringRes val messageResId: Int = 0,
) : Exception(message, cause) {

    /** The message to show the user, read in [context]. */
    fun getMessage(context: Context): String? =
        if (messageResId != 0) context.getString(messageResId) else message
}
