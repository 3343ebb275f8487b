/*
 * Makes a pager's pages stay in place and blend with each other according to the scroll position.
 */
package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Cross-fades the point card's background images: each page stays in place while the one leaving
 * fades out and the one coming fades in.
 */
class BackgroundPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // This cancels the pager's own scroll, so a page at position 0.5 moves back by half its
        // width and stays where it is.
        page.translationX = -position * page.width
        // Alpha falls linearly with distance: at 0.25 it is 0.75, and a page one full page or more
        // away is hidden.
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - abs(position)
    }
}
