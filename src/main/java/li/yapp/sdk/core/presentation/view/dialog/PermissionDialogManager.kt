/*
 * Shows permission-related messages as a YLMessageDialog in the given fragment manager, skipping
 * them when the screen can no longer take a fragment transaction.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.R

/**
 * Shows the messages about permissions (why one is needed, what to do once it is given).
 */
object PermissionDialogManager {
    private const val TAG_MESSAGE_DIALOG = "permission_message_dialog"

    /**
     * Shows [message], under [title] when there is one, with an OK button that runs
     * [clickListener] and closes the dialog. Nothing is shown once the screen's state is saved.
     */
    fun showMessageDialog(
        activity: Activity,
        fragmentManager: FragmentManager,
        title: String?,
        message: String,
        clickListener: View.OnClickListener?,
    ) {
        // Showing a dialog fragment after the state is saved would throw, so the message is
        // dropped instead; a finishing activity is treated the same way.
        if (fragmentManager.isStateSaved || activity.isFinishing) return
        val dialog = YLMessageDialog.newInstance(
            title.orEmpty(),
            message,
            activity.getString(R.string.ok),
        )
        // The listener lives on the instance, not in its arguments, so a dialog re-created from
        // saved state has none.
        dialog.clickListener = clickListener
        dialog.show(fragmentManager, TAG_MESSAGE_DIALOG)
    }
}
