/*
 * Detects taps on a RecyclerView's empty area by passing every intercepted touch to a gesture
 * detector, without ever claiming the gesture.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Item touch listener for a RecyclerView that calls [onBackgroundClick] when a tap lands on the
 * list's background, outside every item. Touches are never intercepted, so the items and the
 * scrolling work as before.
 */
open class OnBackgroundClickListener(
    private val onBackgroundClick: (RecyclerView) -> Unit,
) : RecyclerView.OnItemTouchListener {

    private var gestureDetector: GestureDetector? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Created on the first touch and reused after that; its listener keeps the RecyclerView
        // seen on that first touch.
        val detector = gestureDetector ?: GestureDetector(
            rv.context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    // A tap with no child under its point, e.g. below the last item, counts as a
                    // background tap.
                    if (rv.findChildViewUnder(event.x, event.y) == null) {
                        onBackgroundClick(rv)
                    }
                    return false
                }
            },
        ).also { gestureDetector = it }
        detector.onTouchEvent(e)
        // Always false, so the list and its items still receive the whole gesture.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
