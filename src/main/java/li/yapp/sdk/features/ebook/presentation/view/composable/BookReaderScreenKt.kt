/*
 * Shows an e-book reader whose content follows the state flow of BookReaderViewModel: a progress
 * bar while loading, the page reader or a page grid once loaded, and an error screen with a reload
 * button on failure. Two launched effects send data back to the view model. One starts loading
 * when the state becomes Prepared, and the other sends the orientation and screen width in pixels
 * whenever either changes. A saveable int holds the current page position and is shared by the
 * reader, the grid click handlers and launchPage.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * The finish callback is used in one place only, in the page-launch lambda passed to BookReader,
 * which hands it on to launchPage.
 */
@Composable
internal fun BookReaderScreen(
    readerViewModel: BookReaderViewModel,
    finish: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Every value the view model emits recomposes this Box, and the when block below then
        // chooses which screen to draw.
        val state by readerViewModel.state.collectAsState()
        val configuration = LocalConfiguration.current
        val orientation = configuration.orientation
        // Recomputed whenever the orientation changes
        val isLandscape = remember(orientation) {
            derivedStateOf { orientation == Configuration.ORIENTATION_LANDSCAPE }
        }
        // The screen width in dp is converted to pixels and cut to an Int, so the effect below
        // restarts only when the whole-pixel width changes.
        val displayWidthPx =
            configuration.screenWidthDp.dp.convertDpToPixel().toInt()

        val designSetting = LocalApplicationDesignSettings.current

        // This effect is keyed on the state value, so it restarts each time a different state is
        // emitted, but it calls loadData only when that new state is Prepared; an equal value
        // emitted again does not restart it.
        LaunchedEffect(state) {
            if (state is BookReaderViewModel.State.Prepared) {
                readerViewModel.loadData()
            }
        }

        // Re-sends the screen settings whenever the measured width in pixels changes.
        // Also re-sends them whenever isLandscape.value changes.
        LaunchedEffect(isLandscape.value, displayWidthPx) {
            readerViewModel.updateScreenSettings(isLandscape.value, displayWidthPx)
        }

        // The state is copied into a plain val because a delegated property cannot be smart-cast,
        // and the branches need the subtype's fields.
        when (val valueState = state) {
            is BookReaderViewModel.State.Loading -> {
                // The progress is treated as a percentage, so 45 becomes a target of 0.45f, and
                // the bar animates to it instead of jumping.
                val progress = animateFloatAsState(
                    targetValue = (valueState.progress.toFloat() / 100),
                    label = "progress",
                )

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFF333333)),
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth(),
                    ) {
                        // The max keeps a short bar visible at a progress of 0.
                        Box(
                            modifier = Modifier
                                .height(4.dp)
                                .fillMaxWidth(Math.max(progress.value, 0.1f))
                                .background(Color(designSetting.navigationBar.backButtonColor)),
                        )
                    }
                }
            }

            is BookReaderViewModel.State.Loaded -> {
                // The position is saved so it survives recreation such as rotation.
                // lastSavedPosition seeds it only on first composition, so a later Loaded state
                // with another lastSavedPosition does not reset it.
                val lazyGridState = rememberSaveable {
                    mutableIntStateOf(valueState.lastSavedPosition)
                }
                // This scope is bound to this composition and is handed to launchPage, so any
                // coroutine started there ends when the Loaded branch leaves composition.
                val coroutineScope = rememberCoroutineScope()

                Box(modifier = Modifier.fillMaxSize()) {
                    // Crossfade blends between the reader and the grid each time screenType
                    // changes, and both use the same lazyGridState, so the position carries over
                    // between them.
                    Crossfade(
                        targetState = valueState.screenType,
                        label = "",
                    ) { type ->
                        when (type) {
                            BookReaderScreenType.READER -> {
                                // Both flows are collected only inside the READER branch, so they
                                // are observed only while the reader is shown.
                                val downloadState by readerViewModel.downloadState.collectAsState()
                                val thumbnailState by readerViewModel.thumbnailViewData.collectAsState()
                                // BookReader reads lazyGridState.intValue as its starting position
                                // and writes to it through the position lambda, which keeps the
                                // grid and the reader in step.
                                BookReader(
                                    Modifier.fillMaxSize(),
                                    valueState.pageData,
                                    downloadState,
                                    lazyGridState.intValue,
                                    isLandscape.value,
                                    thumbnailState,
                                    readerViewModel::onPageChanged,
                                    readerViewModel::onThumbnailClick,
                                    readerViewModel::onThumbnailSpacing,
                                    readerViewModel::downloadFileToLocal,
                                    readerViewModel::resetDownloadState,
                                    { lazyGridState.intValue = it },
                                    { position ->
                                        launchPage(
                                            finish = finish,
                                            coroutineScope = coroutineScope,
                                            position = position,
                                            lazyGridState = lazyGridState,
                                            readerViewModel = readerViewModel,
                                        )
                                    },
                                )
                            }

                            BookReaderScreenType.GRID_LIST -> {
                                // The concrete type of pageData picks the grid. Any other type
                                // draws nothing.
                                when (valueState.pageData) {
                                    is BookImageListPagesData -> ImageBookList(
                                        Modifier.fillMaxSize(),
                                        valueState,
                                        {
                                            // The click handler receives the mutable state itself,
                                            // so the view model can write the chosen position into
                                            // it.
                                            readerViewModel.onImageClick(
                                                position = it,
                                                lazyGridState = lazyGridState,
                                            )
                                        },
                                        {
                                            readerViewModel.onImageLoaded()
                                        },
                                    )

                                    is BookPdfPagesData -> readerViewModel.listPdfPages?.let {
                                        PdfBookList(
                                            Modifier.fillMaxSize(),
                                            valueState,
                                            it,
                                            { position ->
                                                readerViewModel.onPdfClick(
                                                    position = position,
                                                    lazyGridState = lazyGridState,
                                                )
                                            },
                                            {
                                                // This reports to the view model that the PDF grid
                                                // content has loaded, in the same way onImageLoaded
                                                // does for the image grid.
                                                readerViewModel.onPdfLoaded()
                                            },
                                        )
                                    }

                                    else -> Unit
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }

            is BookReaderViewModel.State.Error -> ErrorScreen(
                Modifier
                    .fillMaxSize()
                    .background(
                        Color(designSetting.background.backgroundColor),
                    ),
                valueState.error,
                R.drawable.ic_reload,
                li.yapp.sdk.R.string.common_text_reload,
                readerViewModel::loadData,
            )

            else -> {}
        }
    }
}
