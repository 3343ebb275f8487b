/*
 * Builds a plain dialog holding just a progress bar, for a DialogFragment to show and keep across
 * recreation.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * The modal loading spinner that FragmentActivity.showProgressDialog shows: a progress bar on a
 * transparent, non-cancelable dialog.
 */
class YLLoadingDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Neither back nor a touch outside closes it; the owner must dismiss it.
        isCancelable = false
        return Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            setCanceledOnTouchOutside(false)
            // A transparent window shows only the spinner, without the dialog's usual background.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        fun newInstance(): YLLoadingDialogFragment = YLLoadingDialogFragment()
    }
}
