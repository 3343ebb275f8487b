/*
 * Moves a Compose pager one item forward or back with a tween of durationMillis, then snaps it to
 * a whole page. Each method cancels any pending snap, scrolls by a pixel distance built from item
 * width, spacing and offset fraction, then waits and snaps if an offset remains.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Pager のスクロール挙動をカスタマイズするためのヘルパークラス
 *
 * @param pagerState PagerState
 * @param itemWidthPx ページアイテムの幅
 * @param itemSpacingPx ページ間の間隔
 * @param durationMillis スクロールのアニメーション時間
 */
data class PagerScroller(
    val pagerState: PagerState,
    val itemWidthPx: Float,
    val itemSpacingPx: Float,
    val durationMillis: Int,
) {
    /**
     * Pending snap job, shared by both methods so that either one cancels the other's snap.
     */
    private var scrollJob: Job? = null

    /**
     * 次のアイテムにスクロール
     */
    suspend fun animateScrollToNext() {
        scrollJob?.cancel()
        // With fraction 0.25, width 300 and spacing 16, this scrolls 0.75*300+16 = 241 px.
        pagerState.animateScrollBy(
            value = (1f - pagerState.currentPageOffsetFraction) * itemWidthPx + itemSpacingPx,
            animationSpec = tween(durationMillis = durationMillis),
        )
        // coroutineScope waits for the launched job, so the call returns only after the extra
        // delay.
        coroutineScope {
            scrollJob = launch {
                delay(durationMillis.toLong())
                if (abs(pagerState.currentPageOffsetFraction) > 0f) {
                    pagerState.scrollToPage(pagerState.currentPage)
                }
            }
        }
    }

    /**
     * 前のアイテムにスクロール
     */
    suspend fun animateScrollToPrev() {
        scrollJob?.cancel()
        // With fraction 0.25, width 300 and spacing 16, this scrolls -(1.25*300+16) = -391 px.
        pagerState.animateScrollBy(
            value = -((pagerState.currentPageOffsetFraction + 1f) * itemWidthPx + itemSpacingPx),
            animationSpec = tween(durationMillis = durationMillis),
        )
        coroutineScope {
            scrollJob = launch {
                delay(durationMillis.toLong())
                if (abs(pagerState.currentPageOffsetFraction) > 0f) {
                    // Jumps without animation to currentPage, clearing the leftover fraction.
                    pagerState.scrollToPage(pagerState.currentPage)
                }
            }
        }
    }
}
