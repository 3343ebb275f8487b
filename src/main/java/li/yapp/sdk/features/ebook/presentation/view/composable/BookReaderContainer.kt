/*
 * Shows a paged e-book reader: a dark full-screen box picks one of two page viewers and overlays a
 * bottom control panel and a close button. When the slider is hidden and pages scroll
 * horizontally, a HorizontalPager turns whole pages and supports pinch zoom. Otherwise a zoomable
 * box wraps a LazyRow or LazyColumn, which snaps to the nearest page each time scrolling stops.
 * Both viewers report the page they settle on upward as a BookReaderPageState tagged MAIN_CONTENT.
 * When a state arrives from another caller, a viewer jumps to that page, and the caller tag keeps
 * it from reacting to its own reports. A tap on either viewer toggles the panel, and the start of
 * a drag closes it.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import kotlinx.coroutines.delay
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.R
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * isDrawerOpen decides whether PageSwitcher draws anything. A tap on either viewer flips it, and
 * the start of a drag clears it. The measured box width is converted to dp and handed to
 * PageSwitcher, whose panel height is derived from it.
 */
@Composable
fun BookReaderContainer(
    modifier: Modifier,
    pagesData: BookPagesData,
    selectedPageState: BookReaderPageState,
    isScrolling: Boolean,
    isSliderVisible: Boolean,
    onUpdateSelectedPosition: (BookReaderPageState) -> Unit,
    onClickListIcon: () -> Unit,
    onClickDownloadIcon: () -> Unit,
    onClose: () -> Unit,
    imageContent: @Composable (Int, Dp, Dp) -> Unit,
    thumbNailContent: @Composable (Float) -> Unit,
    sliderContent: @Composable (Float) -> Unit
) {
    // Keyed on isSliderVisible, so every change of that flag recreates the state and closes the
    // panel. That includes the moment the viewer type switches.
    var isDrawerOpen by remember(isSliderVisible) { mutableStateOf(false) }
    // Passed to DocumentBookContents under the name screenWidth. There it becomes the fixed scroll
    // offset applied when the list jumps or snaps to a page.
    val pageScrollOffset = 8.dp
    // Holds 0 until the first layout pass reports a size, so the panel height derived from it is 0
    // dp in the first frame.
    val screenWidthPx = remember { mutableIntStateOf(0) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { screenWidthPx.intValue = it.width }
            .background(Color(0xFF333333))
    ) {
        // Only this branch uses the pager; while the slider is visible, even horizontal books go
        // to the list viewer.
        if (!isSliderVisible && pagesData.scrollDirection == ScrollDirection.Horizontal) {
            // 横方向はページ単位でめくる
            BooksBookContents(
                pagesData = pagesData,
                selectedPageState = selectedPageState,
                onUpdateSelectedPosition = { onUpdateSelectedPosition(it) },
                onClickContents = { isDrawerOpen = !isDrawerOpen },
                onDragContents = { isDrawerOpen = false },
                imageContent = imageContent
            )
        } else {
            // Here the tap callback toggles the panel. The callback passed as onClickDownloadIcon
            // is the one BookContents calls when a drag begins, so a drag closes the panel.
            DocumentBookContents(
                pagerState = selectedPageState,
                pagesData = pagesData,
                screenWidth = pageScrollOffset,
                onUpdateSelectedPosition = { onUpdateSelectedPosition(it) },
                onClickListIcon = { isDrawerOpen = !isDrawerOpen },
                onClickDownloadIcon = { isDrawerOpen = false },
                pageContent = imageContent
            )
        }
        val screenWidthDp = screenWidthPx.intValue.convertPixelToDp()
        // Drawn after the viewer inside the Box, so it sits on top of the pages at the bottom
        // edge.
        PageSwitcher(
            pagesData = pagesData,
            screenWidth = screenWidthDp,
            pagerState = selectedPageState,
            isViewMode = isScrolling,
            isEnabled = isDrawerOpen,
            isDownloadable = isSliderVisible,
            onClickListIcon = onClickListIcon,
            onClickDownloadIcon = onClickDownloadIcon,
            sliderContent = sliderContent,
            thumbNailContent = thumbNailContent
        )
        // Declared last so the close button stays above both the pages and the panel.
        Box(
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .align(Alignment.TopEnd)
        ) {
            FullscreenCloseButton(
                onClose = onClose
            )
        }
    }
}

/**
 * Slider over zero-based page indices. The thumb moves freely while dragged, and only on release
 * is the position rounded and reported, tagged SLIDER so the viewers treat it as an outside change
 * and jump to it.
 */
@Composable
fun BookSlider(
    modifier: Modifier,
    readerPageState: BookReaderPageState,
    pageCount: Int,
    onChangePosition: (BookReaderPageState) -> Unit
) {
    // Keyed on selectedPosition, so a newly reported page rebuilds the slider value and the thumb
    // follows it. While the user drags, the key is unchanged and the local value is kept.
    var sliderPositionFloat by remember(readerPageState.selectedPosition) {
        mutableFloatStateOf(readerPageState.selectedPosition.toFloat())
    }
    // The range runs from the first to the last index; for example, 10 pages give 0..9.
    Slider(
        value = sliderPositionFloat,
        onValueChange = { sliderPositionFloat = it },
        modifier = modifier,
        valueRange = 0.0f..(pageCount-1).toFloat(),
        onValueChangeFinished = {
            if (readerPageState.selectedPosition != sliderPositionFloat.roundToInt()) {
                // Example: releasing at 4.6 rounds to 5, and if the current position is already 5
                // nothing is sent, which avoids a redundant jump. The other fields of the state
                // are copied unchanged.
                onChangePosition(readerPageState.copy(
                    selectedPosition = sliderPositionFloat.roundToInt(),
                    lastCaller = BookReaderCaller.SLIDER
                ))
            }
        },
        colors = SliderDefaults.colors(
            thumbColor = Color.White,
            disabledThumbColor = Color.White.copy(alpha = 0.6f),
            activeTrackColor = Color.White,
            inactiveTrackColor = Color.Black,
            disabledActiveTrackColor = Color.White.copy(alpha = 0.6f),
            disabledInactiveTrackColor = Color.Black.copy(alpha = 0.6f)
        )
    )
}

/**
 * List viewer for vertical books, and for horizontal ones while the slider is visible. Every page
 * item gets the full measured list size and fling is disabled. A collector on isScrollInProgress
 * snaps to the nearer page and reports it once scrolling stops. External position changes make the
 * list jump instead, and a flag makes the following stop skip the snap, so the jump is not
 * reported back.
 */
@Composable
private fun BookContents(
    selectedPageState: BookReaderPageState,
    pagesData: BookPagesData,
    userScrollEnabled: Boolean,
    scrollOffset: Dp,
    onUpdateSelectedPosition: (BookReaderPageState) -> Unit,
    onClickListIcon: () -> Unit,
    pageContent: @Composable (Int, Dp, Dp) -> Unit
) {
    // Measured list size in pixels, written by onSizeChanged. It serves both as every page's size
    // and as the extent for the half-page rounding, and stays 0 until the first measurement.
    var doubleSidedPageHeight = remember { mutableIntStateOf(0) }
    val pageHeight = doubleSidedPageHeight.intValue.convertPixelToDp()
    var doubleSidedPageWidth = remember { mutableIntStateOf(0) }
    val pageWidth = doubleSidedPageWidth.intValue.convertPixelToDp()

    // Starts true, so the list stays invisible until the snap collector's first settled check has
    // run; it then fades in through contentAlpha.
    val isContentHidden = remember { mutableStateOf(true) }
    // True only while the snap animation runs, so a stop observed in that window is ignored
    // instead of starting another snap.
    val isAdjusting = remember { mutableStateOf(false) }
    // 本体以外から位置が変わったときにtrueになる
    val isSliderVisible = remember { mutableStateOf(false) }

    // Starts the list at the selected page, so the first frame is already positioned.
    val lazyListState = rememberLazyListState(selectedPageState.selectedPosition)
    val targetPosition = remember { mutableIntStateOf(selectedPageState.selectedPosition) }
    // The pixel value depends on density; for example, 8 dp is 24 px at density 3.
    val scrollOffsetPx = scrollOffset.convertDpToPixel()
    val animationDurationMillis = 100

    // Sliderなど本体以外からの位置変更時に呼ばれる
    LaunchedEffect(selectedPageState.selectedPosition) {
        // Skipped while a scroll is in progress or before any item has been laid out, so a jump
        // never fights a drag or targets an empty layout.
        if (!lazyListState.isScrollInProgress && lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            val pageCount = pagesData.pageCount
            val position = selectedPageState.selectedPosition
            // States tagged MAIN_CONTENT came from this list's own snap and are ignored, so the
            // list never scrolls to where it already is. Out-of-range positions are ignored as
            // well.
            if (position in 0..<pageCount && selectedPageState.lastCaller != BookReaderCaller.MAIN_CONTENT) {
                targetPosition.intValue = position
                // Set before the jump. The collector, which sees this jump's scroll end, then
                // clears the flag and shows the content without snapping or reporting.
                isSliderVisible.value = true
                lazyListState.scrollToItem(targetPosition.intValue, scrollOffsetPx.toInt())
            }
        }
    }
    val isDragged by lazyListState.interactionSource.collectIsDraggedAsState()
    // The callback here is the one the container uses to close the panel, so any drag on the list
    // hides it.
    LaunchedEffect(isDragged) {
        if (isDragged) {
            onClickListIcon()
        }
    }
    // スクロールが止まったら近いページに合わせる
    LaunchedEffect(lazyListState) {
        // Emissions are the changes of isScrollInProgress, starting with its initial value. Only
        // false values seen while no snap is running go further.
        snapshotFlow { lazyListState.isScrollInProgress }
            .collect { isScrollInProgress ->
                if (isScrollInProgress || isAdjusting.value) {
                    return@collect
                }
                // This stop came from an external jump that already landed on a page, so only the
                // flags are reset.
                if (isSliderVisible.value) {
                    isSliderVisible.value = false
                    isContentHidden.value = false
                    return@collect
                }
                if (lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
                    // Waits one fade duration before reading the position.
                    delay(animationDurationMillis.toLong())
                    val firstIndex = lazyListState.firstVisibleItemIndex
                    // Rounds to the nearer item: if more than half of the viewport extent has
                    // scrolled past the first visible item, the next one is taken. The test uses
                    // the measured extent along the scroll axis. Example: width 1000 px and a
                    // scroll offset of 600 gives firstIndex + 1, while 400 stays on firstIndex.
                    val pageExtent = if (pagesData.scrollDirection == ScrollDirection.Vertical) {
                        doubleSidedPageHeight.intValue
                    } else {
                        doubleSidedPageWidth.intValue
                    }
                    val nearestIndex = if (lazyListState.firstVisibleItemScrollOffset > pageExtent / 2) {
                        firstIndex + 1
                    } else {
                        firstIndex
                    }
                    // Keeps the target off the trailing spacer at index pageCount. Example: with
                    // 10 pages, scrolling past half of the last page gives 10, which is clamped to
                    // 9.
                    targetPosition.intValue = minOf(nearestIndex, pagesData.pageCount - 1)
                    isAdjusting.value = true
                    // Suspends until the animation finishes, so the flag is cleared and the page
                    // reported only after the list is at rest.
                    lazyListState.animateScrollToItem(targetPosition.intValue, scrollOffsetPx.toInt())
                    isAdjusting.value = false
                    // Every page index of the new state is set to the target. The MAIN_CONTENT tag
                    // lets the jump effect above skip this state when it comes back down.
                    onUpdateSelectedPosition(
                        BookReaderPageState(
                            targetPosition.intValue,
                            targetPosition.intValue,
                            targetPosition.intValue,
                            BookReaderCaller.MAIN_CONTENT
                        )
                    )
                }
                // Reached on every settled emission, including one with an empty layout, so the
                // content becomes visible even when no snap happened.
                isContentHidden.value = false
            }
    }

    val contentAlpha by animateFloatAsState(
        targetValue = if (isContentHidden.value) 0f else 1f,
        animationSpec = tween(durationMillis = animationDurationMillis, easing = FastOutSlowInEasing),
        label = "alpha"
    )

    when (pagesData.scrollDirection) {
        ScrollDirection.Horizontal -> {
            // reverseLayout for right-bound books puts page 0 at the right edge, so the pages
            // advance leftward.
            LazyRow(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
                    .alpha(contentAlpha)
                    .onSizeChanged {
                        doubleSidedPageWidth.intValue = it.width
                        doubleSidedPageHeight.intValue = it.height
                    },
                state = lazyListState,
                reverseLayout = pagesData.bindingDirection == BindingDirection.Right,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                // 慣性スクロールを無効にする
                flingBehavior = object : FlingBehavior {
                    // Consumes no velocity and scrolls nothing, so motion stops at release and the
                    // snap collector runs right away.
                    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = 0f
                },
                userScrollEnabled = userScrollEnabled,
            ) {
                // Each page gets the whole list size as its width and height, so one page fills
                // the viewport.
                items(pagesData.pageCount) {
                    pageContent(it, pageWidth, pageHeight)
                }
                // A blank page-sized item after the last page gives the list room to scroll
                // further. That lets the last page be brought to the same offset as the others.
                if (pagesData.pageCount > 0) {
                    item {
                        Spacer(modifier = Modifier.size(width = pageWidth, height = pageHeight))
                    }
                }
            }
        }
        ScrollDirection.Vertical -> {
            // Same as the row, but stacked vertically and never reversed, since the binding
            // direction only affects the horizontal layout.
            LazyColumn(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
                    .alpha(contentAlpha)
                    .onSizeChanged {
                        doubleSidedPageWidth.intValue = it.width
                        doubleSidedPageHeight.intValue = it.height
                    },
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                // 慣性スクロールを無効にする
                flingBehavior = object : FlingBehavior {
                    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = 0f
                },
                userScrollEnabled = userScrollEnabled,
            ) {
                items(pagesData.pageCount) {
                    pageContent(it, pageWidth, pageHeight)
                }
                if (pagesData.pageCount > 0) {
                    item {
                        Spacer(modifier = Modifier.size(width = pageWidth, height = pageHeight))
                    }
                }
            }
        }
        else -> {}
    }
}

/**
 * Page-turning viewer with pinch zoom. A HorizontalPager shows one page at a time. Scale and
 * offset live here and are applied to the whole pager through graphicsLayer, and page turning is
 * off while zoomed. Each page change resets the zoom and reports the page upward, tagged
 * MAIN_CONTENT.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BooksBookContents(
    pagesData: BookPagesData,
    selectedPageState: BookReaderPageState,
    onUpdateSelectedPosition: (BookReaderPageState) -> Unit,
    onClickContents: () -> Unit,
    onDragContents: () -> Unit,
    imageContent: @Composable (Int, Dp, Dp) -> Unit
) {
    // The page count is read through the lambda, so it follows pagesData on recomposition.
    val pagerState = rememberPagerState(initialPage = selectedPageState.selectedPosition) {
        pagesData.pageCount
    }
    // Saved across recreation with rememberSaveable while offset is not, so after a restore the
    // view is zoomed but centered until the next pan.
    var scale by rememberSaveable { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    val pageHeightPx = remember { mutableIntStateOf(0) }
    val pageHeight = pageHeightPx.intValue.convertPixelToDp()
    val pageWidthPx = remember { mutableIntStateOf(0) }
    val pageWidth = pageWidthPx.intValue.convertPixelToDp()
    // Exactly 1 counts as default, so a pinch that ends slightly above 1 keeps paging disabled.
    val isDefaultScale by remember { derivedStateOf { scale == 1f } }

    // This is keyed on the whole state object. States this pager reported itself are skipped, so
    // a running page animation is not interrupted.
    LaunchedEffect(selectedPageState) {
        if (selectedPageState.lastCaller != BookReaderCaller.MAIN_CONTENT) {
            pagerState.scrollToPage(selectedPageState.selectedPosition)
        }
    }
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    // Starting a drag on the pager closes the panel.
    LaunchedEffect(isDragged) {
        if (isDragged) {
            onDragContents()
        }
    }
    // ページが変わったら拡大をリセットして位置を通知する
    LaunchedEffect(pagerState.currentPage) {
        // Page changes include those caused by scrollToPage above, so an external jump is reported
        // too. It carries the MAIN_CONTENT tag, which the effect above then skips.
        val page = pagerState.currentPage
        offset = Offset.Zero
        scale = 1f
        onUpdateSelectedPosition(
            BookReaderPageState(page, page, page, BookReaderCaller.MAIN_CONTENT)
        )
    }
    // Clears the pan once the zoom returns to 1, because the transform callback stops updating the
    // offset at default scale.
    LaunchedEffect(isDefaultScale) {
        if (isDefaultScale) {
            offset = Offset.Zero
        }
    }
    // The zoom may drop to 0.25 during a pinch. Pans are multiplied by the scale because gestures
    // placed after graphicsLayer report movement in the layer's own, unscaled units. The result is
    // then clamped by calculateNewOffset.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        scale = changeScale(scale, zoomChange, 0.25f)
        if (!isDefaultScale) {
            offset = calculateNewOffset(
                scale,
                IntSize(pageWidthPx.intValue, pageHeightPx.intValue),
                panChange * scale,
                offset
            )
        }
    }
    // When a pinch ends below 1, the scale snaps back to 1, which turns paging back on.
    LaunchedEffect(transformableState.isTransformInProgress) {
        if (!transformableState.isTransformInProgress && scale < 1f) {
            scale = 1f
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged {
                pageHeightPx.intValue = it.height
                pageWidthPx.intValue = it.width
            }
            .graphicsLayer {
                // Clamps again with the current size and no pan, so the stored offset is limited
                // to the room the current scale allows. Example: a 1000 px page with x offset 500
                // at scale 2 has only 250 of room at scale 1.5, so it draws at 250.
                val newOffset = calculateNewOffset(
                    scale,
                    IntSize(size.width.toInt(), size.height.toInt()),
                    Offset.Zero,
                    offset
                )
                translationX = newOffset.x
                translationY = newOffset.y
                scaleX = scale
                scaleY = scale
                transformOrigin = TransformOrigin.Center
            }
            .pointerInput(Unit) {
                // A double tap resets zoom and pan, and a single tap toggles the panel through
                // onClickContents. With onDoubleTap set, a single tap fires only after the
                // double-tap window has passed.
                detectTapGestures(
                    onDoubleTap = {
                        scale = 1f
                        offset = Offset.Zero
                    },
                    onTap = { onClickContents() }
                )
            }
            .transformable(transformableState),
        // 拡大中はページ送りを無効にする
        userScrollEnabled = isDefaultScale,
        reverseLayout = pagesData.bindingDirection == BindingDirection.Right,
    ) { page ->
        imageContent(page, pageWidth, pageHeight)
    }
}

/**
 * Zoomable frame around the list viewer. It keeps its own scale and offset, applies them to the
 * whole list with graphicsLayer, and turns off list scrolling while zoomed, so a one-finger drag
 * pans instead. The scroll offset arrives here as screenWidth and is passed on as scrollOffset.
 */
@Composable
private fun DocumentBookContents(
    pagerState: BookReaderPageState,
    pagesData: BookPagesData,
    screenWidth: Dp,
    onUpdateSelectedPosition: (BookReaderPageState) -> Unit,
    onClickListIcon: () -> Unit,
    onClickDownloadIcon: () -> Unit,
    pageContent: @Composable (Int, Dp, Dp) -> Unit
) {
    val pageHeightPx = remember { mutableIntStateOf(0) }
    val pageWidthPx = remember { mutableIntStateOf(0) }
    // Saved across recreation with rememberSaveable, while offset is not.
    val scale = rememberSaveable { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    val isDefaultScale = remember { derivedStateOf { scale.floatValue == 1f } }

    LaunchedEffect(isDefaultScale.value) {
        if (isDefaultScale.value) {
            offset.value = Offset.Zero
        }
    }
    // The minimum scale here is 1, so a pinch cannot shrink the list below its normal size. The
    // offset is reclamped on every change, which returns it to zero at scale 1.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        scale.floatValue = changeScale(scale.floatValue, zoomChange, 1f)
        offset.value = calculateNewOffset(
            scale.floatValue,
            IntSize(pageWidthPx.intValue, pageHeightPx.intValue),
            panChange * scale.floatValue,
            offset.value
        )
    }
    LaunchedEffect(transformableState.isTransformInProgress) {
        // scale setting
        if (!transformableState.isTransformInProgress && scale.floatValue < 1) {
            scale.floatValue = 1f
        }
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .onSizeChanged {
            pageHeightPx.intValue = it.height
            pageWidthPx.intValue = it.width
        }
        .graphicsLayer {
            // Same reclamp as in the pager: the stored offset is limited to what the current size
            // and scale allow.
            val newOffset = calculateNewOffset(
                scale.floatValue,
                IntSize(size.width.toInt(), size.height.toInt()),
                Offset.Zero,
                offset.value
            )
            translationX = newOffset.x
            translationY = newOffset.y
            scaleX = scale.floatValue
            scaleY = scale.floatValue
            transformOrigin = TransformOrigin.Center
        }
        .pointerInput(Unit) {
            // A single tap calls onClickListIcon, which the container uses to toggle the panel; a
            // double tap resets zoom and pan.
            detectTapGestures(
                onDoubleTap = {
                    scale.floatValue = 1f
                    offset.value = Offset.Zero
                },
                onTap = { onClickListIcon() }
            )
        }
        .transformable(transformableState)
    ) {
        // The callback given as onClickDownloadIcon is the one BookContents calls when a drag
        // starts.
        BookContents(
            selectedPageState = pagerState,
            pagesData = pagesData,
            userScrollEnabled = isDefaultScale.value,
            scrollOffset = screenWidth,
            onUpdateSelectedPosition = onUpdateSelectedPosition,
            onClickListIcon = onClickDownloadIcon,
            pageContent = pageContent
        )
    }
}

/**
 * Draws BookContents for a right-bound, horizontally scrolling sample book with an empty image
 * list. Scrolling is off and every callback does nothing.
 */
@Composable
private fun TestRowReader() {
    BookContents(
        selectedPageState = BookReaderPageState(0, 0, 0, BookReaderCaller.INIT),
        pagesData = BookImageListPagesData(
            "id",
            "title",
            BindingDirection.Right,
            "buyButtonLabel",
            null,
            PagingType.Slider,
            ScrollDirection.Horizontal,
            true,
            "utmParam",
            true,
            true,
            true,
            null,
            emptyList()
        ),
        userScrollEnabled = false,
        scrollOffset = 8.dp,
        onUpdateSelectedPosition = {},
        onClickListIcon = {},
        pageContent = { _, _, _ -> }
    )
}

// 拡大率に応じて表示位置がはみ出さないように補正する
private fun calculateNewOffset(scale: Float, size: IntSize, pan: Offset, offset: Offset): Offset {
    // Example: width 1000 at scale 2 gives a maxX of 500, so a summed x of 700 becomes 500. At
    // scale 1 or below the limit is 0 and the offset is forced to zero. Within these limits, the
    // page scaled around its center still covers its box.
    val newOffset = pan + offset
    val maxX = max(0f, size.width * (scale - 1f) / 2)
    val maxY = max(0f, size.height * (scale - 1f) / 2)
    return Offset(newOffset.x.coerceIn(-maxX, maxX), newOffset.y.coerceIn(-maxY, maxY))
}

/**
 * Multiplies by the pinch factor and clamps the result to minScale..5. Example: scale 4 with zoom
 * 1.5 gives 6, which is clamped to 5.
 */
private fun changeScale(scale: Float, zoomChange: Float, minScale: Float): Float {
    return (scale * zoomChange).coerceIn(minScale, 5f)
}

/**
 * Bottom control panel, drawn only while isEnabled. It shows the slider or thumbnail content
 * according to the paging type, laid out right to left for right-bound horizontal books. Below
 * that is a row with the list icon, the page label and an optional download icon. Its height grows
 * from 0 as alpha rises, but closing removes it at once, because the whole panel sits inside the
 * isEnabled check.
 */
@Composable
private fun BoxScope.PageSwitcher(
    pagesData: BookPagesData,
    screenWidth: Dp,
    pagerState: BookReaderPageState,
    isViewMode: Boolean,
    isEnabled: Boolean,
    isDownloadable: Boolean,
    onClickListIcon: () -> Unit,
    onClickDownloadIcon: () -> Unit,
    sliderContent: @Composable (Float) -> Unit,
    thumbNailContent: @Composable (Float) -> Unit
) {
    // The same alpha is passed to sliderContent and thumbNailContent, so they can fade along with
    // the panel.
    val alpha by animateFloatAsState(
        targetValue = if (isEnabled) 1f else 0f,
        label = "\u8868\u793a\u3059\u308b\u5272\u5408"
    )
    val firstPage = pagerState.firstPage
    val lastPage = pagerState.lastPage
    // Vertical books are laid out left to right whatever their binding.
    val isLeftToRight = pagesData.bindingDirection == BindingDirection.Left ||
        pagesData.scrollDirection == ScrollDirection.Vertical
    val pageCount = pagesData.pageCount
    if (isEnabled) {
        // The height is alpha times screenWidth; for example, a 360 dp width halfway through the
        // animation gives 180 dp.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .requiredHeight(alpha * screenWidth)
                .background(Color.Black.copy(alpha = 0.6f))
        ) {
            // Page numbers are shown one-based. Example: pages 2 and 3 of 10 give "3-4/10", and a
            // single page 4 gives "5/10".
            val pageText = run {
                if (firstPage != lastPage) {
                    "${firstPage + 1}-${lastPage + 1}/${pageCount}"
                }else {
                    "${firstPage + 1}/${pageCount}"
                }
            }
            Column {
                if (isLeftToRight) {
                    when (pagesData.pagingType) {
                        PagingType.Slider -> {
                            sliderContent.invoke(alpha)
                        }
                        PagingType.Thumbnails -> {
                            thumbNailContent.invoke(alpha)
                        }
                        else -> {}
                    }
                } else {
                    // 右綴じは右から左へ操作する
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        // The Rtl layout direction mirrors the horizontal layout of this content,
                        // so a slider starts at the right edge.
                        when (pagesData.pagingType) {
                            PagingType.Slider -> {
                                sliderContent.invoke(alpha)
                            }
                            PagingType.Thumbnails -> {
                                thumbNailContent.invoke(alpha)
                            }
                            else -> {}
                        }
                    }
                }
                // The bottom padding is 8 dp when isDownloadable is true, otherwise 16 dp.
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, bottom = if (isDownloadable) 8.dp else 16.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                ) {
                    // The 32 dp box and the 24 dp icon inside it both react to clicks, which gives
                    // a larger tap target than the icon alone.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(32.dp)
                            .clickable { onClickListIcon() }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_table),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(24.dp)
                                .clickable { onClickListIcon() },
                            tint = Color.White
                        )
                    }
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        // The label fills the row width and centers its text, so it stays centered
                        // between the icons.
                        Text(
                            text = pageText,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    if (pagesData.downloadable) {
                        // The icon is dimmed to half opacity and not clickable unless isViewMode,
                        // which the container feeds from isScrolling.
                        val downloadAlpha by animateFloatAsState(
                            targetValue = if (isViewMode) 1f else 0.5f,
                            label = "downloadAlpha"
                        )
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .size(32.dp)
                                .alpha(downloadAlpha)
                                .clickable(enabled = isViewMode) { onClickDownloadIcon() }
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_download),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(24.dp),
                                tint = Color.White
                            )
                        }
                    }
                }
            }
        }
    }
}
