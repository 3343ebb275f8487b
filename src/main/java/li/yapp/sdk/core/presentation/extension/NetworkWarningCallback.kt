/*
 * A snackbar callback that resets the shared warning target to NONE when the snackbar is
 * dismissed.
 */
package li.yapp.sdk.core.presentation.extension

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.BaseApplication

/**
 * Clears the application's network warning target when the warning snackbar goes away, so the
 * next network failure can show a warning again.
 */
class NetworkWarningCallback(
    private val application: BaseApplication,
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        // The event is not checked, so a swipe, timeout, action or replacement all reset the
        // target alike.
        application.warningTarget = SnackbarWarningTarget.NONE
    }
}
