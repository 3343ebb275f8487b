/*
 * Extension functions that turn the reader screen's events into calls on BookReaderViewModel. Page
 * changes become saves, and list and page picks switch the screen type between GRID_LIST and
 * READER.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/*
 * What the book reader screen (BookReaderScreen) asks of its view model, written on the view
 * model's public members; they live beside the screen, which calls them without an import.
 */

/** The reader moved to page [position]: it is saved as the book's reading position. */
internal fun BookReaderViewModel.onPageChanged(position: Int) {
    // viewModelScope keeps the save running after the composable that reported the page has left.
    viewModelScope.launch { savePosition(position) }
}

/** The reader's list icon: shows the grid list of all pages. */
internal fun BookReaderViewModel.onThumbnailClick() {
    updateScreen(BookReaderScreenType.GRID_LIST)
}

/**
 * The padding in px at each end of a thumbnail strip [stripWidthPx] wide, so that the first and
 * the last thumbnail can scroll to the middle of the strip; 0 until thumbnails are laid out.
 */
internal fun BookReaderViewModel.onThumbnailSpacing(stripWidthPx: Int): Int {
    val thumbnailWidthPx = thumbnailViewData.value?.widthPx ?: return 0
    // Centers a thumbnail at each end. Example: a strip 1080 px wide with thumbnails 150 px wide
    // gives 465 px, and a strip narrower than one thumbnail gives 0.
    return ((stripWidthPx - thumbnailWidthPx) / 2).coerceAtLeast(0)
}

/** A page image was picked in the grid list: the reader opens at [position]. */
internal fun BookReaderViewModel.onImageClick(position: Int, lazyGridState: MutableIntState) {
    // Set before the screen switch, so the reader's first composition already reads the picked
    // position.
    lazyGridState.intValue = position
    updateScreen(BookReaderScreenType.READER)
}

/** A PDF page was picked in the grid list: the reader opens at [position]. */
internal fun BookReaderViewModel.onPdfClick(position: Int, lazyGridState: MutableIntState) {
    lazyGridState.intValue = position
    updateScreen(BookReaderScreenType.READER)
}

/** The grid list of an image book is done with (closed): the reader shows again. */
internal fun BookReaderViewModel.onImageLoaded() {
    // Unlike onImageClick, this leaves the grid position as it was.
    updateScreen(BookReaderScreenType.READER)
}

/** The grid list of a PDF book is done with (closed): the reader shows again. */
internal fun BookReaderViewModel.onPdfLoaded() {
    updateScreen(BookReaderScreenType.READER)
}
