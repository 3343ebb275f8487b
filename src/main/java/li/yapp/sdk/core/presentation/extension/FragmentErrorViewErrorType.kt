package li.yapp.sdk.core.presentation.extension

import androidx.annotation.StringRes
import li.yapp.sdk.R

/**
 * The kinds of error a screen's error view shows, each with its title and message.
 */
enum class FragmentErrorViewErrorType(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
) {
    /** The device is offline or the server could not be reached. */
    NetworkError(R.string.error_view_title_network_error, R.string.error_view_message_network_error),

    /** The server answered, but not with usable content. */
    ServerError(R.string.error_view_title_server_error, R.string.error_view_message_server_error),
}
