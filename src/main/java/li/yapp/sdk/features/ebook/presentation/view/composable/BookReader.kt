/*
 * Draws the book reader's reader mode and grid lists in Compose. BookReader owns the selected page
 * state and gives one update function to the contents, slider and thumbnail strip, so every page
 * change follows the same reporting rule. BookPage and the strip choose between loaded images and
 * rendered PDF bitmaps by the type of the pages data. PdfPageImage renders a bitmap off the
 * composition and shows it once ready. ImageBookList and PdfBookList fill BookGridListContainer's
 * cells, and launchPage saves the position before closing.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import kotlin.math.roundToInt

/**
 * The reader mode of the book reader: the pages of [pagesData] in [BookReaderContainer], opened at
 * [position], with a slider or a thumbnail strip ([thumbnailViewData]) to move between pages.
 * In landscape ([isLandscape]) a horizontal book scrolls freely instead of turning page by page, so
 * more than one page can be in view. Every page change goes to [onPageChanged] (to be saved) and
 * [onPositionChanged] (the position shared with the grid list); the list icon calls
 * [onThumbnailClick]; [onThumbnailSpacing] gives, for the strip's width in px, the padding in px
 * at each end of the strip; the close button hands the current position to [onClose].
 * The download icon calls [onClickDownload]; while a download runs ([downloadState] Loading) the
 * icon is disabled, and its end (Loaded or Error) is told in a toast and handed to
 * [onDownloadHandled].
 */
@Composable
internal fun BookReader(
    modifier: Modifier,
    pagesData: BookPagesData,
    downloadState: DataLoadingState<Unit>,
    position: Int,
    isLandscape: Boolean,
    thumbnailViewData: ThumbnailViewData?,
    onPageChanged: (Int) -> Unit,
    onThumbnailClick: () -> Unit,
    onThumbnailSpacing: (Int) -> Int,
    onClickDownload: () -> Unit,
    onDownloadHandled: () -> Unit,
    onPositionChanged: (Int) -> Unit,
    onClose: (Int) -> Unit,
) {
    // Only the first position counts; later positions are the ones this reader reported itself.
    var pageState by remember {
        // Built once, from position three times with caller INIT. Example: opened at page 5 it
        // starts as 5, 5, 5, INIT, and a later position of 8 leaves it at 5.
        mutableStateOf(BookReaderPageState(position, position, position, BookReaderCaller.INIT))
    }
    // Reports only real changes, except that the main contents always report. Example: with page 3
    // selected, a slider update to 3 stores the state silently. A main-content update to 3 still
    // calls both callbacks, and a thumbnail tap on 4 calls both.
    val updatePageState: (BookReaderPageState) -> Unit = { newState ->
        val changed = newState.selectedPosition != pageState.selectedPosition
        pageState = newState
        if (changed || newState.lastCaller == BookReaderCaller.MAIN_CONTENT) {
            onPositionChanged(newState.selectedPosition)
            onPageChanged(newState.selectedPosition)
        }
    }

    val context = LocalContext.current
    // Keyed on downloadState, so the toast shows once per new state, not on every recomposition.
    // Loading and any other state do nothing.
    LaunchedEffect(downloadState) {
        if (downloadState is DataLoadingState.Loaded || downloadState is DataLoadingState.Error) {
            val message = if (downloadState is DataLoadingState.Loaded) R.string.book_reader_download_completed else R.string.book_reader_download_failed
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onDownloadHandled()
        }
    }

    // onClose reads pageState when the button is tapped, so the page handed on is the one in view
    // then, not at the last composition.
    BookReaderContainer(
        modifier = modifier,
        pagesData = pagesData,
        selectedPageState = pageState,
        isScrolling = downloadState !is DataLoadingState.Loading,
        isSliderVisible = isLandscape,
        onUpdateSelectedPosition = updatePageState,
        onClickListIcon = onThumbnailClick,
        onClickDownloadIcon = onClickDownload,
        onClose = { onClose(pageState.selectedPosition) },
        imageContent = { index, width, height ->
            BookPage(pagesData, index, width, height)
        },
        thumbNailContent = { alpha ->
            if (thumbnailViewData != null) {
                // Without thumbnail view data no strip is drawn, though the slot is still passed.
                ThumbnailStrip(
                    modifier = Modifier.alpha(alpha),
                    pagesData = pagesData,
                    viewData = thumbnailViewData,
                    pageState = pageState,
                    onThumbnailSpacing = onThumbnailSpacing,
                    onPageSelected = updatePageState,
                )
            }
        },
        sliderContent = { alpha ->
            BookSlider(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .alpha(alpha),
                readerPageState = pageState,
                pageCount = pagesData.pageCount,
                onChangePosition = updatePageState,
            )
        },
    )
}

/** One page of the book at [index], fitted into [width] x [height] (the whole space while 0). */
@Composable
private fun BookPage(pagesData: BookPagesData, index: Int, width: Dp, height: Dp) {
    // A zero width or height means no size is known yet, so the page fills the space given. For
    // example, 0 dp by 400 dp fills.
    val modifier = if (width > 0.dp && height > 0.dp) Modifier.size(width, height) else Modifier.fillMaxSize()
    when (pagesData) {
        is BookImageListPagesData -> AsyncImage(
            model = pagesData.pageData[index].url,
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Fit,
        )

        is BookPdfPagesData -> {
            val density = LocalDensity.current
            // Sizes go to the renderer in whole pixels, never below 1. Example: 180 dp at density
            // 2.5 is 450 px, and 0 dp becomes 1 px.
            val widthPx = with(density) { width.toPx() }.roundToInt().coerceAtLeast(1)
            val heightPx = with(density) { height.toPx() }.roundToInt().coerceAtLeast(1)
            // Passing getPageBitmap as a reference lets PdfPageImage call it as a suspend function
            // with the index and pixel size.
            PdfPageImage(modifier, index, widthPx, heightPx, pagesData::getPageBitmap)
        }
    }
}

/** Page [index] of a PDF, rendered by [bitmapGetter] to fit [widthPx] x [heightPx]; blank until rendered. */
@Composable
private fun PdfPageImage(
    modifier: Modifier,
    index: Int,
    widthPx: Int,
    heightPx: Int,
    bitmapGetter: suspend (Int, Int, Int) -> Bitmap,
) {
    // Keyed on index and size, so a new page or size restarts the rendering and the old coroutine
    // is cancelled. A thrown failure gives null, which leaves the box empty.
    val bitmap by produceState<Bitmap?>(null, index, widthPx, heightPx) {
        value = runCatching { bitmapGetter(index, widthPx, heightPx) }.getOrNull()
    }
    Box(modifier = modifier) {
        bitmap?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * The thumbnail strip: one thumbnail per page, [ThumbnailViewData.widthPx] wide, with
 * [ThumbnailViewData.spacingItemPx] between them; the selected page is framed in white. Tapping a
 * thumbnail selects its page.
 */
@Composable
private fun ThumbnailStrip(
    modifier: Modifier,
    pagesData: BookPagesData,
    viewData: ThumbnailViewData,
    pageState: BookReaderPageState,
    onThumbnailSpacing: (Int) -> Int,
    onPageSelected: (BookReaderPageState) -> Unit,
) {
    val density = LocalDensity.current
    // The initial index is used only when the state is first remembered, so the strip opens
    // scrolled to the page selected at that time.
    val listState = rememberLazyListState(pageState.selectedPosition)
    // Stays 0 until the first layout measures the strip, which then recomposes with the real width
    // and so the real edge padding.
    val stripWidthPx = remember { mutableIntStateOf(0) }
    val edgePadding = with(density) { onThumbnailSpacing(stripWidthPx.intValue).toDp() }
    val itemWidth = with(density) { viewData.widthPx.toDp() }
    // Height comes from the first page's ratio and applies to every thumbnail. Example: 75 dp wide
    // at ratio 0.75 is 100 dp tall, and a ratio of 0 or less counts as 1, giving a square.
    val itemHeight = itemWidth / viewData.firstAspectRatio.takeIf { it > 0f }.let { it ?: 1f }
    val spacing = with(density) { viewData.spacingItemPx.toDp() }

    // Follows pages chosen elsewhere (contents, slider), not the strip's own taps.
    LaunchedEffect(pageState.selectedPosition) {
        // Skipping the strip's own taps keeps it from jumping under the finger. The range check
        // passes only real indices to scrollToItem, so -1 or pageCount is ignored.
        if (pageState.lastCaller != BookReaderCaller.THUMBNAIL &&
            pageState.selectedPosition in 0 until pagesData.pageCount
        ) {
            listState.scrollToItem(pageState.selectedPosition)
        }
    }

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .onSizeChanged { stripWidthPx.intValue = it.width },
        state = listState,
        contentPadding = PaddingValues(start = edgePadding, end = edgePadding),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        items(pagesData.pageCount) { index ->
            val selected = index == pageState.selectedPosition
            Box(
                modifier = Modifier
                    .size(itemWidth, itemHeight)
                    .background(Color.White)
                    .border(if (selected) 2.dp else 0.dp, if (selected) Color.White else Color.Transparent)
                    .clickable {
                        // All three positions are set to the tapped page with caller THUMBNAIL,
                        // which the effect above skips.
                        onPageSelected(BookReaderPageState(index, index, index, BookReaderCaller.THUMBNAIL))
                    },
            ) {
                // Image pages load from their URL. PDF pages render square at pdfPages.bitmapSize
                // and fit into the cell, and without pdfPages the cell stays white and empty.
                when (pagesData) {
                    is BookImageListPagesData -> AsyncImage(
                        model = pagesData.pageData[index].url,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit,
                    )

                    is BookPdfPagesData -> viewData.pdfPages?.let { pdfPages ->
                        PdfPageImage(Modifier.fillMaxSize(), index, pdfPages.bitmapSize, pdfPages.bitmapSize, pdfPages.bitmapGetter)
                    }
                }
            }
        }
    }
}

/** The grid list of an image book: one cell per page image; [onClose] closes the list. */
@Composable
internal fun ImageBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (Int) -> Unit,
    onClose: () -> Unit,
) {
    // The cell lambda gets the loaded state and a page index for each cell that
    // BookGridListContainer lays out.
    BookGridListContainer(modifier, state, onSelected, onClose) { loaded, pageIndex ->
        val pages = loaded.pageData as? BookImageListPagesData ?: return@BookGridListContainer
        // Reached only when the pages are images; for other pages data, the return above leaves
        // the cell empty.
        AsyncImage(
            model = pages.pageData[pageIndex].url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * The grid list of a PDF book: one cell per page, rendered from [pdfPages] at its bitmap size;
 * [onClose] closes the list.
 */
@Composable
internal fun PdfBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    pdfPages: PdfPages,
    onSelected: (Int) -> Unit,
    onClose: () -> Unit,
) {
    // The loaded state is not needed here, because every cell renders from pdfPages, square at its
    // bitmap size.
    BookGridListContainer(modifier, state, onSelected, onClose) { _, pageIndex ->
        PdfPageImage(Modifier.fillMaxSize(), pageIndex, pdfPages.bitmapSize, pdfPages.bitmapSize, pdfPages.bitmapGetter)
    }
}

/**
 * Leaves the reader from page [position]: the position is kept in [lazyGridState], saved through
 * [readerViewModel], and then [finish] closes the reader.
 */
internal fun launchPage(
    finish: () -> Unit,
    coroutineScope: CoroutineScope,
    position: Int,
    lazyGridState: MutableIntState,
    readerViewModel: BookReaderViewModel,
) {
    // The grid position is set at once, before the coroutine starts, so it is current even if
    // saving takes time.
    lazyGridState.intValue = position
    coroutineScope.launch {
        // finish runs only after savePosition returns, so the position is saved before the reader
        // closes. If the save throws, finish is not reached.
        readerViewModel.savePosition(position)
        finish()
    }
}
