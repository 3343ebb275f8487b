/*
 * Shows a check-in result whose title, message and next URL are kept in the arguments, so a
 * recreated dialog rebuilds the same content. show() is the entry point that fills them.
 * onCreateDialog reads them back and adds a "next" button that hands the URL to the Router.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router

/**
 * Dialog shown for a shop check-in: the shop, the completion message, and the link the check-in
 * leads to next.
 */
@AndroidEntryPoint
class YLCheckinDialog : Hilt_YLCheckinDialog() {

    @Inject
    lateinit var router: Router

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing URL becomes empty, which leaves the dialog with the close button only.
        val nextUrl = args.getString(ARGS_NEXT_URL).orEmpty()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARGS_TITLE))
            .setMessage(args.getString(ARGS_MESSAGE))
            .setNegativeButton(R.string.checkin_dialog_close, null)
        if (nextUrl.isNotEmpty()) {
            // The URL is passed to the router together with the "application/json" type; the
            // dialog is then dismissed by AlertDialog as usual.
            builder.setPositiveButton(R.string.checkin_dialog_next) { _, _ ->
                router.redirect(requireActivity(), Uri.parse(nextUrl), "application/json")
            }
        }
        return builder.create()
    }

    companion object {
        const val TAG = "YLCheckinDialog"
        private const val ARGS_TITLE = "title"
        private const val ARGS_MESSAGE = "message"
        private const val ARGS_NEXT_URL = "next_url"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, title: String, message: String, nextUrl: String) {
            YLCheckinDialog().apply {
                arguments = bundleOf(ARGS_TITLE to title, ARGS_MESSAGE to message, ARGS_NEXT_URL to nextUrl)
            }.show(fragmentManager, TAG)
        }
    }
}
