/*
 * Shows a given fragment in a full-screen dialog window that animates in and out, with an optional
 * background colour passed through its arguments, and reports dismissal to a callback.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import li.yapp.sdk.R

/**
 * A full-screen dialog that slides and fades in over the screen and shows [fragment]; its
 * [callBack] is told when it closes.
 */
class YLSlideFadeDialog : DialogFragment() {

    interface CallBack {
        fun onDismiss()
    }

    /**
     * Neither field is saved with the fragment's state, so both must be set on the instance before
     * it is shown.
     */
    var fragment: Fragment? = null
    var callBack: CallBack? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), android.R.style.Theme_Material_Light_NoActionBar).apply {
            // Uses the platform's input method window animation for entering and leaving.
            window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            // The child transaction in onViewCreated places the fragment into this id.
            id = R.id.slide_fade_dialog_content
            // The colour is stored as a string so that null can mean no colour; for example,
            // -16777216 becomes "-16777216" and is parsed back. With no colour, the layout has no
            // background of its own.
            requireArguments().getString(ARGS_BACKGROUND_COLOR)?.let { setBackgroundColor(it.toInt()) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = fragment
        // The content is held by the instance, so a re-created dialog closes.
        if (fragment == null) {
            dismissAllowingStateLoss()
            return
        }
        // commitNow puts the content in place before this method returns.
        childFragmentManager.beginTransaction().replace(R.id.slide_fade_dialog_content, fragment).commitNow()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack?.onDismiss()
    }

    companion object {
        private const val ARGS_BACKGROUND_COLOR = "background_color"

        fun newInstance(backgroundColor: Int?): YLSlideFadeDialog = YLSlideFadeDialog().apply {
            arguments = bundleOf(ARGS_BACKGROUND_COLOR to backgroundColor?.toString())
        }
    }
}
