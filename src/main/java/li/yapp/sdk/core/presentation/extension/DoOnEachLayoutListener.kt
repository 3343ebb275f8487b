package li.yapp.sdk.core.presentation.extension

import android.view.View

/**
 * Listener to get layout change callbacks for a single View.
 */
internal class DoOnEachLayoutListener(
        val action: (View) -> Unit,
) : View.OnLayoutChangeListener {
    /**
     * Fires on every layout pass, including ones where the bounds did not change; the old and new
     * bounds are ignored.
     */
    override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        action(view)
    }
}
