/*
 * Builds a carousel PagerScroller from fractions of the pager width and adds next, previous and
 * automatic scrolling to it. For example, a 1000 px pager with an item width fraction of 0.8 and a
 * spacing fraction of 0.05 gives 800 px pages 50 px apart.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint

/**
 * A scroller for a carousel pager [pagerWidthPx] wide: each page is the content's width fraction
 * of it, pages [itemSpacingFraction] of it apart, scrolled in the blueprint's animation time.
 */
fun PagerScroller(
    pagerState: PagerState,
    content: CarouselBlockViewBlueprint.Content,
    blueprint: CarouselBlockViewBlueprint,
    itemSpacingFraction: Float,
    pagerWidthPx: Int,
): PagerScroller = PagerScroller(
    pagerState = pagerState,
    itemWidthPx = content.itemWidthFraction * pagerWidthPx,
    itemSpacingPx = itemSpacingFraction * pagerWidthPx,
    durationMillis = blueprint.animationSettings.durationMillis,
)

/** Scrolls to the next page. */
suspend fun PagerScroller.scrollToNext() = animateScrollToNext()

/** Scrolls to the previous page. */
suspend fun PagerScroller.scrollToPrevious() = animateScrollToPrev()

/**
 * While [settings] enable it and [isEnabled] says yes, moves on a page every interval; from the
 * last page it goes back to the first. Returns once [isEnabled] says no.
 */
suspend fun PagerScroller.autoScroll(
    settings: CarouselBlockAppearance.AnimationSettings,
    isEnabled: () -> Boolean,
) {
    if (!settings.autoScrollEnabled) return
    // Besides returning when isEnabled says no, the loop ends when its coroutine is cancelled,
    // since delay then throws CancellationException.
    while (true) {
        // The wait comes before the check, so the first move happens one interval after the call.
        delay(settings.autoScrollIntervalMillis)
        if (!isEnabled()) return
        // With pageCount 5, page 4 wraps back to page 0 rather than moving on. With no pages the
        // test also holds, so it scrolls to page 0.
        if (pagerState.currentPage >= pagerState.pageCount - 1) {
            pagerState.animateScrollToPage(0)
        } else {
            scrollToNext()
        }
    }
}
