/*
 * Shows a book's pages as a full-screen white grid of thumbnails under a close button, and reports
 * which page the user tapped. BookGridListContainer reads the column count, page count, page
 * labels and book type from the loaded reader state. It builds one ThumbnailItemContainer per page
 * and leaves drawing each page image to the caller's contents lambda. Each thumbnail overlays a
 * page-number badge that sizes itself from a hidden measurement of its own label.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * Tapping the close icon calls finish, and tapping a cell calls onSelected with that cell's
 * zero-based page index, not its printed label.
 */
@Composable
internal fun BookGridListContainer(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (Int) -> Unit,
    finish: () -> Unit,
    contents: @Composable (state: BookReaderViewModel.State.Loaded, pageIndex: Int) -> Unit,
) {

    // region Parameter

    val columns: GridCells = GridCells.Fixed(state.listGridCount)
    // The outer padding is used on the start, end and bottom edges, while the top edge uses
    // gridSpacing, so the grid sits closer to the close button.
    val gridPadding = 16.dp
    val gridSpacing = 8.dp
    // Remembering the grid state keeps the scroll position across recompositions of this
    // composable.
    val lazyGridState = rememberLazyGridState()

    // endregion Parameter

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.White)
    ) {
        // A full-width wrapper is needed so the inner box can align to the top-end corner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The padding comes after clickable, so it is part of the touch target: 24dp of icon
            // plus 16dp on each side gives a 56dp square.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable { finish() }
                    .padding(16.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Black
                )
            }
        }
        LazyVerticalGrid(
            modifier = Modifier
                .background(color = Color.White),
            columns = columns,
            contentPadding = PaddingValues(
                start = gridPadding,
                top = gridSpacing,
                end = gridPadding,
                bottom = gridPadding
            ),
            verticalArrangement = Arrangement.spacedBy(space = gridSpacing),
            horizontalArrangement = Arrangement.spacedBy(space = gridSpacing),
            state = lazyGridState
        ) {
            // There is one cell for each index from 0 until pageCount, and none if pageCount is
            // zero.
            items(
                count = state.pageData.pageCount,
            ) { pageIndex ->
                ThumbnailItemContainer(
                    index = pageIndex,
                    pageLabel = state.getPageIndexToPageNumber(pageIndex = pageIndex),
                    aspectRatio = when(state.bookType) {
                        // The when must cover every BookType, so adding a type here requires a new
                        // aspect-ratio branch.
                        BookReaderViewModel.State.BookType.PDF -> Book.PDF.GRID_ASPECT_RATIO
                        BookReaderViewModel.State.BookType.MDP -> Book.MDP.GRID_ASPECT_RATIO
                    },
                    onClick = {
                        onSelected(pageIndex)
                    }
                ) {
                    // The caller's lambda draws the page thumbnail for this index inside the
                    // bordered cell.
                    contents(state, pageIndex)
                }
            }
        }
    }
}

@Suppress("FunctionName")
@Composable
private fun ThumbnailItemContainer(
    index: Int,
    pageLabel: Int,
    aspectRatio: Float,
    onClick: (index: Int) -> Unit,
    content: @Composable () -> Unit = {},
) {
    // The grid cell fixes the width, and aspectRatio derives the height as width divided by ratio,
    // so a 100dp cell with ratio 0.75 is about 133dp tall.
    Box(
        modifier = Modifier
            .clickable { onClick(index) }
            .background(color = Color.White)
            .aspectRatio(aspectRatio)
            .border(width = 1.dp, color = Color(0xFFAAAAAA))
    ) {
        // The content is drawn first, so the badge box declared after it is stacked on top of it.
        content()

        // The size starts at 0, so on the first frame the badge has no minimum size and a
        // transparent background until the label has been measured.
        var pageSizePx: Int by remember { mutableIntStateOf(0) }
        // The same measured width is used as both the minimum width and the minimum height, so the
        // badge is at least a square as wide as the label.
        val pageSizeDp = convertPixelToDp(pageSizePx)
        Box(
            modifier = Modifier
                .widthIn(min = pageSizeDp)
                .heightIn(min = pageSizeDp)
                .align(alignment = Alignment.BottomEnd)
                .background(color = if (pageSizePx > 0) Color.White else Color.Transparent)
        ) {
            // Invisible text that measures the page label so the visible badge is sized to fit it
            Text(
                text = pageLabel.toString(),
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .onSizeChanged {
                        // Writing this state during layout triggers another recomposition, which
                        // then applies the measured size and the white background.
                        pageSizePx = it.width
                    },
                color = Color.Transparent,
                fontSize = 12.sp
            )
            // The visible number is the page label. The hidden text above only
            // sets how big the badge is.
            Text(
                text = pageLabel.toString(),
                modifier = Modifier.align(alignment = Alignment.Center),
                color = Color.Black,
                fontSize = 12.sp,
            )
        }

    }
}

/**
 * Renders one square thumbnail labelled 100 with a light-gray placeholder in place of page
 * content.
 */
@Suppress("FunctionName")
@Composable
private fun ThumbnailItemPreview() {
    ThumbnailItemContainer(
        index = 0,
        pageLabel = 100,
        aspectRatio = 1f,
        onClick = {},
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.LightGray)
        )
    }
}
