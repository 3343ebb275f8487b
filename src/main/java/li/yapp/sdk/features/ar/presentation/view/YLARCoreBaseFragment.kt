/*
 * Holds what the AR fragments share: the injected permission manager, the message shown when
 * permissions are refused, and an error path. That path logs the failure and then shows a message
 * dialog in the child fragment manager.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.util.Log
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog

/**
 * Base of the ARCore screens; asks for the camera permission through [permissionManager].
 */
@AndroidEntryPoint
abstract class YLARCoreBaseFragment : Hilt_YLARCoreBaseFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    /** The text shown when the permissions the AR screen needs are refused. */
    @get:StringRes
    open val permissionErrorMessageId: Int
        get() = R.string.ar_permission_error_message

    /**
     * Tells the user that [error] stopped the screen, with the text [messageId]; nothing is shown
     * once the screen's state is saved.
     */
    fun showError(error: Throwable, @StringRes messageId: Int) {
        Log.e(TAG, "AR screen error", error)
        // The isAdded check guards getString and childFragmentManager, which need an attached
        // fragment. Showing a dialog fragment after the state is saved would throw
        // IllegalStateException.
        if (!isAdded || childFragmentManager.isStateSaved) return
        YLMessageDialog.newInstance("", getString(messageId), getString(R.string.ok))
            .show(childFragmentManager, TAG_ERROR_DIALOG)
    }

    companion object {
        private const val TAG = "YLARCoreBaseFragment"
        private const val TAG_ERROR_DIALOG = "ar_error_dialog"
    }
}
