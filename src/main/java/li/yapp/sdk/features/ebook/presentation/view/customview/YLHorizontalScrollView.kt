/*
 * Pages a horizontal scroll. Once enablePaging sets a width, onTouchEvent lets the base class
 * follow the drag. On lift or cancel it snaps to the nearest page and reports a new page to the
 * delegate. While paging is on, fling is skipped, so no momentum scroll runs after the snap.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import kotlin.math.roundToInt

/**
 * A horizontal scroll view that can page: once enablePaging is given a page width above 0, a
 * finished drag snaps to the nearest page and the delegate hears the page number when it changes.
 */
class YLHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    private var delegate: YLHorizontalScrollViewDelegate? = null
    private var pageWidth = 0f
    /**
     * The page last reported, so a drag that settles back on the same page reports nothing.
     */
    private var currentPage = 0

    fun setDelegate(delegate: YLHorizontalScrollViewDelegate?) {
        this.delegate = delegate
    }

    /** Pages of [pageWidth] px; 0 turns paging off. Starts again at page 0. */
    fun enablePaging(pageWidth: Float) {
        this.pageWidth = pageWidth
        currentPage = 0
        scrollTo(0, 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.onTouchEvent(ev)
        if (pageWidth > 0f && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL)) {
            // Rounds to the nearest page: with a width of 300, scrollX 420 gives 1.4, so page 1
            // and a target of 300. A negative scrollX gives page 0.
            val page = (scrollX / pageWidth).roundToInt().coerceAtLeast(0)
            smoothScrollTo((page * pageWidth).roundToInt(), 0)
            if (page != currentPage) {
                currentPage = page
                delegate?.onHorizontalScrollPageChanged(page)
            }
            // Consumes the lift or cancel once the snap has started.
            return true
        }
        return handled
    }

    override fun fling(velocityX: Int) {
        // With paging on, the snap in onTouchEvent decides where the scroll ends.
        if (pageWidth <= 0f) super.fling(velocityX)
    }
}
