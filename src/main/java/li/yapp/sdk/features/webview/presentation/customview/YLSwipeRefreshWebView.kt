/*
 * A WebView that lets the refresh layout around it start a pull only when the page sits at its
 * top.
 */
package li.yapp.sdk.features.webview.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the web screens, placed inside a SwipeRefreshLayout: a pull to refresh only
 * starts when the page is scrolled to its top.
 */
class YLSwipeRefreshWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {
    /** Whether the page is scrolled to its top, where a pull starts a refresh. */
    val isAtTop: Boolean
        get() = scrollY == 0

    /**
     * An upward (negative) direction is judged by scrollY alone: at scrollY 40 this returns true,
     * so the refresh layout waits. A downward direction keeps WebView's own answer.
     */
    override fun canScrollVertically(direction: Int): Boolean =
        if (direction < 0) !isAtTop else super.canScrollVertically(direction)
}
