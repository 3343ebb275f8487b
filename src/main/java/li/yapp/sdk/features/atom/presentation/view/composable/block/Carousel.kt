/*
 * Renders a horizontally paged carousel block whose items arrive through a flow on the blueprint.
 * Carousel picks between a sized placeholder, an empty spacer and the real carousel, and
 * cross-fades between them. InnerCarousel owns the pager state, the current item index and the
 * auto-scroll flag, and wires the arrow buttons and the circle or line indicators to a
 * PagerScroller built from the measured pager width. In loop mode the pager holds a large page
 * range, and pagePositionToItemPosition folds any page back to an item index. Pager sets side
 * padding and spacing from fractions of its own width and can shrink off-centre pages.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.view.composable.extension.combineWith
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState

@Composable
fun Carousel(
    modifier: Modifier,
    blueprint: CarouselBlockViewBlueprint,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Starts as null until the flow emits, which selects the placeholder branch below.
    val content by blueprint.content.collectAsState(null)

    Crossfade(
        targetState = content,
        label = "Carousel.Cross-fade"
    ) { content ->

        when {

            // Reserves a height in proportion to the width so the layout does not jump when
            // content arrives; for example, a hint of 0.8 gives an aspect ratio of 1.25, which is
            // a height of 0.8 times the width.
            content == null -> Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1 / blueprint.itemWidthFractionHint)
            )

            content.items.isEmpty() -> Spacer(
                modifier = modifier.fillMaxWidth().wrapContentHeight()
            )

            else -> AtomContainer(
                modifier = modifier.fillMaxWidth(),
                background = blueprint.background,
                verticalAlignment = VerticalAlignment.Top,
                border = blueprint.border,
                margin = blueprint.margin,
                padding = RectDp.EMPTY,
                cornerRadius = blueprint.cornerRadius,
                elevation = blueprint.elevation,
            ) {
                // The container's padding is RectDp.EMPTY because InnerCarousel applies
                // content.padding itself: left and right on its Column, top and bottom on each
                // item and button.
                InnerCarousel(blueprint, content, createItem)
            }
        }
    }
}

@Composable
private fun InnerCarousel(
    blueprint: CarouselBlockViewBlueprint,
    content: CarouselBlockViewBlueprint.Content,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    val paddingTopDp = content.padding.top
    val paddingBottomDp = content.padding.bottom

    // When looping, the pager starts in the middle of a large page range so it can scroll both ways.
    val (firstPageIndex, lastPageIndex) = remember(content) {
        when {
            // With more than one item this gives a first page of 16383 and a page count of 32767;
            // without looping, or with a single item, pages map one to one onto items.
            blueprint.loopEnabled && content.items.size > 1 -> listOf(Short.MAX_VALUE.toInt() / 2, Short.MAX_VALUE.toInt())
            else -> listOf(0, content.items.size)
        }
    }
    // Keying on the page range builds a new PagerState when the range changes, for example when
    // one item becomes several, instead of reusing a state with the old count.
    val pagerState = key(firstPageIndex, lastPageIndex) {
        // The page count lambda is remembered so the pager gets a stable provider that returns the
        // fixed count.
        val getPageCount = remember(lastPageIndex) { { lastPageIndex } }
        rememberPagerState(firstPageIndex, pageCount = getPageCount)
    }

    var scroller by remember { mutableStateOf<PagerScroller?>(null) }
    var currentItemIndex by remember { mutableStateOf(0) }
    // Begins from the settings value and is only ever cleared in this function, by a drag or an
    // arrow tap.
    var doAutoScroll by remember { mutableStateOf(blueprint.animationSettings.autoScrollEnabled) }

    val pageOffsetCalibration = remember(content) {
        // Subtracts the 10% shrink applied to off-centre pages in Pager; for example, a divider
        // width of 0.05 and an item width fraction of 0.8 give 0.05 - 0.08 = -0.03 of the pager
        // width as page spacing.
        if (blueprint.animationSettings.scaleEnabled) blueprint.itemDividerWidth - content.itemWidthFraction * 0.1f
        else blueprint.itemDividerWidth
    }

    val pageControlsVisible = remember(content) {
        // Arrows are shown only when not hidden and there are at least two items to move between.
        blueprint.paginationControl.hidden.not() && content.items.size > 1
    }
    val lineIndicatorVisible = remember(content) {
        blueprint.indicator.hidden.not() && content.items.size > 1
    }

    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = content.padding.left.composeDp, end = content.padding.right.composeDp)
    ) {
        // Measured pager height in pixels; 0 means not measured yet, which maps to Dp.Unspecified
        // so heightIn adds no limit.
        var pagerHeight by remember { mutableIntStateOf(0) }
        val pagerHeightDp =
            if (pagerHeight > 0) with(LocalDensity.current) { pagerHeight.toDp() } else Dp.Unspecified

        Box {
            Pager(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        pagerHeight = size.height
                        // A new scroller is built on every size change with the current width;
                        // because scroller is a key of the LaunchedEffect below, this restarts the
                        // auto-scroll loop.
                        scroller = PagerScroller(pagerState, content, blueprint, pageOffsetCalibration, size.width)
                    },
                pagerState = pagerState,
                itemWidthFraction = content.itemWidthFraction,
                itemSpacingFraction = pageOffsetCalibration,
                scaleEnabled = blueprint.animationSettings.scaleEnabled,
                content = { page ->
                    content.items[pagePositionToItemPosition(page, firstPageIndex, content.items.size)]
                },
                createItem = { item, itemModifier ->
                    createItem(
                        item,
                        itemModifier.padding(top = paddingTopDp.composeDp, bottom = paddingBottomDp.composeDp)
                    )
                }
            )

            // Auto scroll stops once the user drags the pager.
            if (pagerState.interactionSource.collectIsDraggedAsState().value) {
                // Once cleared, nothing in this function sets the flag back to true, so auto
                // scroll stays off for the life of this composition.
                doAutoScroll = false
            }

            if (pageControlsVisible) {
                val paginationControl = blueprint.paginationControl
                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = paddingTopDp.composeDp, bottom = paddingBottomDp.composeDp),
                    enabled = blueprint.loopEnabled || currentItemIndex > 0,
                    alignment = Alignment.Start,
                    imageUri = paginationControl.leftImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(start = paginationControl.offset.composeDp),
                    placeholder = R.drawable.carousel_block_default_arrow_left,
                    onClick = {
                        doAutoScroll = false
                        coroutineScope.launch { scroller?.scrollToPrevious() }
                    }
                )
                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = paddingTopDp.composeDp, bottom = paddingBottomDp.composeDp),
                    enabled = blueprint.loopEnabled || currentItemIndex < content.items.size - 1,
                    alignment = Alignment.End,
                    imageUri = paginationControl.rightImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(end = paginationControl.offset.composeDp),
                    placeholder = R.drawable.carousel_block_default_arrow_right,
                    onClick = {
                        doAutoScroll = false
                        coroutineScope.launch { scroller?.scrollToNext() }
                    }
                )
            }

            if (lineIndicatorVisible &&
                blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.OVERLAP
            ) {
                // The overlapping indicator sits inside the Box at the bottom centre, lifted by
                // its own offset plus the item bottom padding so it lands over the item, not the
                // padding.
                PageIndicator(
                    modifier = Modifier
                        .padding(bottom = (blueprint.indicator.offset + paddingBottomDp).composeDp)
                        .align(Alignment.BottomCenter),
                    indicator = blueprint.indicator,
                    count = content.items.size,
                    activeIndex = currentItemIndex
                )
            }
        }

        if (lineIndicatorVisible &&
            blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.BOTTOM
        ) {
            // The indicator placed below is shifted up by the item bottom padding so it sits right
            // under the visible item, then pushed down by its configured offset.
            PageIndicator(
                modifier = Modifier
                    .offset(y = -paddingBottomDp.composeDp)
                    .padding(top = blueprint.indicator.offset.composeDp)
                    .align(Alignment.CenterHorizontally),
                indicator = blueprint.indicator,
                count = content.items.size,
                activeIndex = currentItemIndex
            )
        }
    }

    // Restarts whenever the pager state or scroller changes, cancelling the previous page
    // collector and auto-scroll loop.
    LaunchedEffect(pagerState, scroller) {
        launch {
            // Keeps currentItemIndex in step with the pager, so the indicators and arrow enabled
            // states follow swipes as well as taps.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                currentItemIndex = pagePositionToItemPosition(page, firstPageIndex, content.items.size)
            }
        }
        // Before the first measure there is no scroller; the effect body ends here, but the
        // launched page collector keeps running, and the effect restarts once a scroller is set.
        val pagerScroller = scroller ?: return@LaunchedEffect
        // The flag is passed as a lambda so autoScroll reads the current value on each call rather
        // than the value at launch.
        pagerScroller.autoScroll(blueprint.animationSettings) { doAutoScroll }
    }
}

@Composable
private fun PageIndicator(
    modifier: Modifier,
    indicator: CarouselBlockAppearance.Indicator,
    count: Int,
    activeIndex: Int,
) {
    // Only CIRCLE and LINE draw anything; any other shape leaves the indicator empty.
    when (indicator.shape) {
        CarouselBlockAppearance.Indicator.Shape.CIRCLE -> CircleIndicator(
            modifier = modifier,
            color = Color(indicator.color),
            activeColor = Color(indicator.activeColor),
            circleSize = indicator.circleSize.composeDp,
            circleGapX = indicator.circleGapX.composeDp,
            count = count,
            activeIndex = activeIndex
        )

        CarouselBlockAppearance.Indicator.Shape.LINE -> LineIndicator(
            modifier = modifier,
            color = Color(indicator.color),
            activeColor = Color(indicator.activeColor),
            lineHeight = indicator.lineHeight.composeDp,
            lineWidth = indicator.lineWidth.composeDp,
            lineRounded = indicator.lineRounded,
            lineGapX = indicator.lineGapX.composeDp,
            count = count,
            activeIndex = activeIndex
        )

        else -> Unit
    }
}

@Composable
private fun BoxScope.PageControlButton(
    modifier: Modifier,
    enabled: Boolean,
    alignment: Alignment.Horizontal,
    imageUri: Uri?,
    size: Dp,
    padding: PaddingValues,
    placeholder: Int,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Aligned to the start or end edge and centred vertically in the pager Box, with a 48dp
    // minimum touch area and an unbounded ripple.
    Box(
        modifier = modifier
            .align(alignment.combineWith(Alignment.CenterVertically))
            .defaultMinSize(48.dp, 48.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick
            )
            .padding(padding)
    ) {
        // While the image loads, or if imageUri is null, the bundled default arrow is drawn; a
        // disabled button is shown at half opacity.
        AsyncImage(
            model = imageUri,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .align(alignment.combineWith(Alignment.CenterVertically))
                .alpha(
                    when (enabled) {
                        true -> 1f
                        false -> 0.5f
                    }
                ),
            placeholder = painterResource(placeholder)
        )
    }
}

@Composable
private fun CircleIndicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    circleSize: Dp,
    circleGapX: Dp,
    count: Int,
    activeIndex: Int,
) {
    Row(modifier = modifier) {
        // Draws one circle per item and places a gap only between circles, so count circles get
        // count - 1 gaps; the circle at activeIndex uses the active colour.
        repeat(count) { index ->
            Box(
                modifier = Modifier.background(
                    color = when (index) {
                        activeIndex -> activeColor
                        else -> color
                    }, shape = CircleShape
                ).size(circleSize)
            )
            if (index < count - 1) {
                Spacer(
                    modifier = Modifier.width(circleGapX)
                )
            }
        }
    }
}

@Composable
private fun LineIndicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    lineHeight: Dp,
    lineWidth: Dp,
    lineRounded: Boolean,
    lineGapX: Dp,
    count: Int,
    activeIndex: Int,
) {
    Row(modifier = modifier) {
        repeat(count) { index ->
            Box(
                Modifier.background(
                    color = when (index) {
                        activeIndex -> activeColor
                        else -> color
                    }, shape = when (lineRounded) {
                        // A corner radius of half the line height gives fully rounded ends.
                        true -> RoundedCornerShape(lineHeight / 2)
                        false -> RectangleShape
                    }
                ).size(width = lineWidth, height = lineHeight)
            )
            // Gaps go only between lines, never after the last one.
            if (index < count - 1) {
                Spacer(modifier = Modifier.width(lineGapX))
            }
        }
    }
}

@Composable
private fun Pager(
    modifier: Modifier,
    pagerState: PagerState,
    itemWidthFraction: Float,
    itemSpacingFraction: Float,
    scaleEnabled: Boolean,
    content: (Int) -> ViewBlueprint,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    var pagerBounds by remember { mutableStateOf(Rect.Zero) }
    var pagerWidth by remember { mutableIntStateOf(0) }

    // Side padding that shows one page at itemWidthFraction of the pager width, centred; for
    // example, a width of 1000px and a fraction of 0.8 give 100px on each side and an 800px page.
    val contentPadding = with(LocalDensity.current) { ((1 - itemWidthFraction) * pagerWidth / 2).toDp() }
    // A negative fraction from the scale calibration gives negative spacing, pulling neighbouring
    // pages inward.
    val pageSpacing = with(LocalDensity.current) { (pagerWidth * itemSpacingFraction).toDp() }

    val parentScrollableContainerState = LocalAtomScrollableContainerState.current
    // Rebuilt whenever the pager's window bounds change, giving a fresh object that forwards every
    // call to the parent state, so children reading the local see a new value.
    val atomScrollableContainerState = remember(pagerBounds) {
        derivedStateOf<AtomScrollableContainerState> {
            object : AtomScrollableContainerState by parentScrollableContainerState {}
        }
    }

    CompositionLocalProvider(
        LocalAtomScrollableContainerState provides atomScrollableContainerState.value
    ) {
        key(pagerState) {
            HorizontalPager(
                state = pagerState,
                // Hidden until the pager width is known, so the first frame is not laid out without padding.
                modifier = modifier
                    .alpha(if (pagerWidth > 0) 1f else 0f)
                    .onGloballyPositioned { coordinates ->
                        pagerBounds = coordinates.boundsInWindow()
                        // Width in pixels drives contentPadding and pageSpacing above, so they
                        // recompute after the first layout.
                        pagerWidth = coordinates.size.width
                    },
                contentPadding = PaddingValues(start = contentPadding, top = 0.dp, end = contentPadding, bottom = 0.dp),
                pageSpacing = pageSpacing,
            ) { page ->
                val itemModifier = if (scaleEnabled) {
                    Modifier.graphicsLayer {
                        // Distance of this page from the settled centre, in pages, clamped to
                        // 0..1; the centred page gets 0 and any page one or more away gets 1.
                        val pageOffset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
                            .absoluteValue
                            .coerceIn(0f, 1f)
                        // Scale runs from 1.0 at the centre down to 0.9 for neighbours; for
                        // example, halfway through a swipe both pages are at 0.95.
                        val scale = 1f - 0.1f * pageOffset
                        scaleX = scale
                        scaleY = scale
                    }
                } else {
                    Modifier
                }
                // content maps the raw pager page to a blueprint, through the wrap-around index in
                // InnerCarousel.
                createItem(content(page), itemModifier)
            }
        }
    }
}

// Maps a pager page to an item index, wrapping around the item count.
private fun pagePositionToItemPosition(page: Int, firstPage: Int, itemCount: Int): Int {
    // Offset from the first page, which is 16383 in loop mode and 0 otherwise.
    var position = page - firstPage
    if (itemCount != 0) {
        // Floor-based modulo keeps the result in 0 until itemCount even for pages before the
        // first; for example, page 16381, first 16383 and 3 items give -2, floorDiv gives -1, and
        // -2 + 3 = 1. With no items the raw offset is returned.
        position -= position.floorDiv(itemCount) * itemCount
    }
    return position
}

@Preview
@Composable
private fun PreviewCircleIndicator() {
    // Five green circles with the third in blue, for checking size and gaps.
    CircleIndicator(
        modifier = Modifier.padding(10.dp),
        color = Color.Green,
        activeColor = Color.Blue,
        circleSize = 20.dp,
        circleGapX = 4.dp,
        count = 5,
        activeIndex = 2
    )
}

@Preview
@Composable
private fun PreviewLineIndicator() {
    // Five rounded green lines with the third in blue, for checking width, height and gaps.
    LineIndicator(
        modifier = Modifier.padding(10.dp),
        color = Color.Green,
        activeColor = Color.Blue,
        lineHeight = 4.dp,
        lineWidth = 20.dp,
        lineRounded = true,
        lineGapX = 4.dp,
        count = 5,
        activeIndex = 2
    )
}
