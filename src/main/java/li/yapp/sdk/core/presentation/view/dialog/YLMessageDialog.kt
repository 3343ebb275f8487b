/*
 * Builds a platform AlertDialog from the title, message and button labels that newInstance stores
 * in the fragment's arguments, and wires its positive button to the listener field.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A message with a title and one or two buttons. The positive button runs [clickListener] and
 * closes the dialog; the negative one, shown only when it has a label, just closes it.
 */
class YLMessageDialog : DialogFragment() {

    /**
     * Not kept in the arguments, so it is null after the fragment is re-created.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(args.getString(ARGS_MESSAGE).orEmpty())
            .setPositiveButton(args.getString(ARGS_POSITIVE).orEmpty(), null)
        // A null or empty title leaves the dialog without a title row.
        args.getString(ARGS_TITLE)?.takeIf { it.isNotEmpty() }?.let { builder.setTitle(it) }
        args.getString(ARGS_NEGATIVE)?.takeIf { it.isNotEmpty() }?.let { builder.setNegativeButton(it, null) }
        val dialog = builder.create()
        // Buttons exist only after show, so the handler is set here. Replacing it stops
        // AlertDialog's own dismiss on click, which is why dismiss is called explicitly.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { view ->
                clickListener?.onClick(view)
                dismiss()
            }
        }
        return dialog
    }

    companion object {
        private const val ARGS_TITLE = "title"
        private const val ARGS_MESSAGE = "message"
        private const val ARGS_POSITIVE = "positive"
        private const val ARGS_NEGATIVE = "negative"

        /**
         * With the default empty negative label, no negative button is shown.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            message: String,
            positiveLabel: String,
            negativeLabel: String = "",
        ): YLMessageDialog = YLMessageDialog().apply {
            arguments = bundleOf(
                ARGS_TITLE to title,
                ARGS_MESSAGE to message,
                ARGS_POSITIVE to positiveLabel,
                ARGS_NEGATIVE to negativeLabel,
            )
        }
    }
}
