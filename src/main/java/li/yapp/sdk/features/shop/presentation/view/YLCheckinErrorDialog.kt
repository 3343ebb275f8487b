/*
 * Shows a failure message from the arguments in a one-button dialog. The button's handler is
 * attached in the show listener, because AlertDialog creates its buttons only when shown.
 * Replacing the default handler there also keeps AlertDialog from dismissing on its own.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.ar.viewaction.ViewClickDispatcher
import li.yapp.sdk.R

/**
 * Tells the user why a check-in failed. Its close button runs [clickListener] and then closes the
 * dialog.
 */
class YLCheckinErrorDialog : DialogFragment() {

    /**
     * Lives on the instance only and is not kept in the arguments, so it is null again after the
     * dialog is recreated.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(args.getString(ARGS_MESSAGE).orEmpty())
            .setPositiveButton(R.string.checkin_dialog_close, null)
            .create()
        dialog.setOnShowListener {
            // getButton returns null before the dialog is shown, which is why this runs in the
            // show listener; the dispatcher receives this dialog.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(ViewClickDispatcher(3, this))
        }
        return dialog
    }

    companion object {
        const val TAG = "YLCheckinErrorDialog"
        private const val ARGS_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String): YLCheckinErrorDialog = YLCheckinErrorDialog().apply {
            arguments = bundleOf(ARGS_MESSAGE to message)
        }
    }
}
