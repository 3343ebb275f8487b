/*
 * Used directly as the listener by list rows, while the single-image home screens call open with
 * the entry they show. In both cases the entry's link is checked first, then routed, and a routing
 * error is shown as a snackbar.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * A tap on a row of a home list: opens the row's entry (its first link) from [fragment], and
 * shows the router's error as a snackbar when it can't be opened. A row whose entry has no link,
 * or an empty href, does nothing.
 */
class HomeItemClickListener(private val fragment: Fragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The adapter's item at that position; anything that is not a home entry is ignored.
        val entry = parent.getItemAtPosition(position) as? YLHomeJSON.Entry ?: return
        open(fragment, entry)
    }

    companion object {
        /** Opens [entry] from [fragment], as a tap on its row does. */
        fun open(fragment: Fragment, entry: YLHomeJSON.Entry) {
            val href = entry.link.firstOrNull()?.href
            if (href.isNullOrEmpty()) return
            // Only an Error result is acted on here; other results need nothing further.
            val result = YLRouter.redirectToActivity(fragment, entry)
            if (result is Router.RedirectResult.Error) {
                // The snackbar needs both the activity and the fragment's view as its anchor, so a
                // tap after the view is gone shows no message.
                val activity = fragment.activity ?: return
                val anchor = fragment.view ?: return
                activity.makeSnackbar(
                    anchor,
                    result.errorMessage.get(activity),
                    Snackbar.LENGTH_LONG,
                ).show()
            }
        }
    }
}
