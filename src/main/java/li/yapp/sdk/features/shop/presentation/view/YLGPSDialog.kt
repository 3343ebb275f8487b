/*
 * Shows a cancellable waiting message and reports every dismissal to one listener, whether by the
 * cancel button, back, or a dismiss from code. The listener lives only on the instance, so a
 * dialog recreated by the fragment manager reports to nobody.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R

/**
 * Shown while the GPS check-in waits for the device's position; tells its listener when it
 * closes, whether the user cancelled it or the check-in finished.
 */
class YLGPSDialog : DialogFragment() {

    fun interface OnDialogCloseListener {
        fun onDialogClosed()
    }

    /**
     * Set by newInstance; null on a restored instance.
     */
    var onDialogCloseListener: OnDialogCloseListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.gps_dialog_message)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass's dismissal work, so the dialog is already closing when the
        // listener is told.
        onDialogCloseListener?.onDialogClosed()
    }

    companion object {
        const val TAG = "YLGPSDialog"

        fun newInstance(listener: OnDialogCloseListener): YLGPSDialog =
            YLGPSDialog().apply { onDialogCloseListener = listener }
    }
}
