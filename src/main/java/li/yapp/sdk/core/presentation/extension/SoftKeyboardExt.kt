/*
 * Detects the soft keyboard opening and closing by comparing the window's visible frame with its
 * root view on every global layout. The two extension functions attach this detector to an
 * activity's view tree and detach it again.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard opens and closes in [activity], by watching the visible height of
 * its window: when more than a quarter of the root view is covered from below, the keyboard is
 * taken as open. Each change is reported once.
 */
abstract class OnSoftKeyBoardStateChangeListener(
    private val activity: Activity,
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var isOpened = false

    abstract fun onOpened()

    abstract fun onClosed()

    override fun onGlobalLayout() {
        val rootView: View = activity.window?.decorView?.rootView ?: return
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val rootHeight = rootView.height
        // Before the first layout the height is 0, so no state is judged yet.
        if (rootHeight <= 0) return
        val coveredHeight = rootHeight - visibleFrame.bottom
        // E.g. a 2000 px root whose visible frame ends at 1200 px leaves 800 px covered, more than
        // 500, so the keyboard counts as open.
        val opened = coveredHeight > rootHeight / 4
        // Only a change from the last state fires a callback; isOpened starts false, so a first
        // layout with the keyboard closed fires nothing.
        if (opened != isOpened) {
            isOpened = opened
            if (opened) onOpened() else onClosed()
        }
    }
}

/** Starts reporting soft keyboard changes of this activity to [listener]. */
fun Activity.addSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
}

/** Stops reporting soft keyboard changes of this activity to [listener]. */
fun Activity.removeSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
}
