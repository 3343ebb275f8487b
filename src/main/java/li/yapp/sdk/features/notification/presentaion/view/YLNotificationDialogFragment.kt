/*
 * Shows a notification in a plain AlertDialog with an OK button, its title and message read from
 * the arguments YLNotifier puts under its EXTRA keys.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.features.notification.YLNotifier
import okhttp3.OkHttpClient

/**
 * A notification shown as a dialog: the title and message of its arguments, or that it could not
 * be read when they have none.
 */
@AndroidEntryPoint
class YLNotificationDialogFragment : Hilt_YLNotificationDialogFragment() {

    @Inject
    lateinit var client: OkHttpClient

    /**
     * A missing title falls back to R.string.notification_title and a missing message to
     * R.string.notification_load_error, which is what a null notification from YLNotifier
     * produces. The OK button has no listener and just closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(YLNotifier.EXTRA_NOTIFICATION_TITLE) ?: getString(R.string.notification_title))
            .setMessage(arguments?.getString(YLNotifier.EXTRA_NOTIFICATION_MESSAGE) ?: getString(R.string.notification_load_error))
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
