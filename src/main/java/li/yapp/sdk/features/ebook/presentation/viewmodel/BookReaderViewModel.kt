/*
 * Drives an e-book reader screen. loadData asks BookReaderUseCase for the book's pages and copies
 * each loading progress value into state. On success it publishes a Loaded state that holds the
 * page data, the saved position, the first page's aspect ratio and a grid count.
 * updateScreenSettings stores the grid mode and column count in fields, then rebuilds thumbnail
 * data and the grid count from the current Loaded state; if those settings arrive before loading
 * ends, loadData applies them once it publishes Loaded. Saving the position, changing the screen
 * type and downloading act only while state is Loaded, and the download result goes to its own
 * downloadState flow.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * Built through Dagger assisted injection: the book to show is passed in at creation, while
 * Application and the use case come from the dependency graph.
 */
internal class BookReaderViewModel @AssistedInject constructor(
    private val application: Application,
    private val useCase: BookReaderUseCase,
    @Assisted private val bookData: YLBookData,
) : ViewModel() {

    companion object {
        private const val TAG = "BookReaderViewModel"

        /**
         * The returned factory ignores the key and the SavedStateHandle, so every ViewModel it
         * creates is built from the same bookData; the cast to T assumes the caller asks for
         * BookReaderViewModel.
         */
        fun provideFactory(
            owner: SavedStateRegistryOwner,
            assistedFactory: ViewModelAssistedFactory,
            bookData: YLBookData,
        ): ViewModelProvider.Factory = object : AbstractSavedStateViewModelFactory(owner, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return assistedFactory.create(bookData) as T
            }
        }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(bookData: YLBookData): BookReaderViewModel
    }

    /**
     * Screen states are Prepared before loadData runs, Loading with a progress value from the use
     * case, Loaded once pages are ready, and Error with the category that errorTypeOf chooses.
     */
    sealed class State {
        data class Loading(val progress: Int) : State()
        data class Loaded(
            val pageData: BookPagesData,
            val lastSavedPosition: Int,
            val firstImageAspectRatio: Float,
            val listGridCount: Int,
            val screenType: BookReaderScreenType,
        ) : State() {
            /** The kind of book, from its page data: a PDF, or a list of page images. */
            val bookType: BookType
                get() = when (pageData) {
                    is BookPdfPagesData -> BookType.PDF
                    is BookImageListPagesData -> BookType.MDP
                }

            /** The page number shown for the page at [pageIndex]: pages count from 1. */
            fun getPageIndexToPageNumber(pageIndex: Int): Int = pageIndex + 1
        }

        /** PDF: pages rendered from a PDF file; MDP: pages given as a list of images. */
        enum class BookType { PDF, MDP }

        data class Error(val error: FragmentErrorViewErrorType) : State()
        data object Prepared : State()
    }

    /**
     * Starts as Prepared; loadData moves it to Loading(0) before any page request is made.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Prepared)
    val state: StateFlow<State> get() = _state

    private val _progress: MutableSharedFlow<Int> = MutableSharedFlow()
    val progress: SharedFlow<Int> get() = _progress

    // グリッド表示フラグ
    private var gridMode: Boolean? = null
    // グリッド列数
    private var gridColumns: Int? = null

    /**
     * 画像一覧の1列あたりの要素数を計算
     * @param portraitImageList 一覧表示フラグ
     * @param isPortrait 1枚目の画像の幅と高さの比率
     * @return 1列あたりの要素数
     */
    private fun listGridCount(portraitImageList: Boolean, isPortrait: Float): Int {
        // The ratio argument is width over height. A first page that is portrait or square (ratio
        // at most 1.0) gets more items per row than a landscape one, and a true flag raises both
        // counts: flag true with ratio 0.75 gives 6, flag false with ratio 1.5 gives 2.
        return if (portraitImageList) {
            when {
                isPortrait <= 1.0f -> 6
                else -> 4
            }
        } else {
            when {
                isPortrait <= 1.0f -> 4
                else -> 2
            }
        }
    }

    /**
     * 画像一覧のアイテムを仮表示時の幅と高さを事前に計算する
     * @param img 画像一覧のアイテム
     * @return 幅と高さの比率
     */
    private fun precalculateImageRatio(img: BookImageListPagesData.PageData): Float {
        // A zero height would make the ratio infinite or NaN, so it is rejected here; the catch in
        // loadData turns this exception into an Error state.
        if (img.height == 0) {
            throw IllegalArgumentException("precalculateImageRatio: height is 0")
        }
        val widthRatio = img.width.toFloat()
        val heightRatio = img.height.toFloat()
        // Width divided by height: a 600x800 page gives 0.75, which listGridCount treats as
        // portrait.
        return widthRatio / heightRatio
    }

    /**
     * PDFのアイテムを仮表示時の幅と高さを事前に計算する
     * @param bitmap PDFのアイテム
     * @return 幅と高さの比率
     */
    private fun precalculatePdfRatio(bitmap: Bitmap): Float {
        // Uses the same zero-height guard as image pages; here the bitmap is the first page that
        // loadData renders with a 100x100 request.
        if (bitmap.height == 0) {
            throw IllegalArgumentException("precalculatePdfRatio: height is 0")
        }
        val widthRatio = bitmap.width.toFloat()
        val heightRatio = bitmap.height.toFloat()
        return widthRatio / heightRatio
    }

    /**
     * ステートとステートの更新条件を元にサムネイルを更新
     * @param state Loaded ステートのみを受け付ける
     * @param gridMode 一覧表示フラグ
     * @param gridCount 一覧の要素数
     */
    private suspend fun updateThumbnail(state: State.Loaded, gridMode: Boolean, gridCount: Int) {
        val pageData = state.pageData
        // Any exception while thumbnail data is built is printed and swallowed, so
        // thumbnailViewData keeps its previous value and state is not touched.
        try {
            // PDF books need the last page rendered to measure it, while image lists use the width
            // and height already stored for each page.
            when (pageData) {
                is BookPdfPagesData -> {
                    this.updatePdfThumbnail(state.firstImageAspectRatio, pageData, gridCount, gridMode)
                }

                is BookImageListPagesData -> {
                    this.emitImageThumbnail(pageData, gridCount, gridMode)
                }
            }
        } catch (t: Exception) {
            t.message?.let {  _ ->
            }
            t.printStackTrace()
        }
    }

    /**
     * 画像一覧のサムネイルを表示する
     * @param pageData 表示する画像データ
     * @param gridCount 一覧の要素数
     * @param isGridMode 一覧表示フラグ
     */
    fun emitImageThumbnail(pageData: BookImageListPagesData, gridCount: Int, isGridMode: Boolean) {
        // The first and last aspect ratios come straight from the stored sizes, e.g. 1200x900
        // gives 1.333; pdfPages stays null because image pages need no bitmap getter.
        val thumbnailViewData = ThumbnailViewData(
            columnNum = gridCount,
            widthPx = thumbnailWidthPx,
            firstAspectRatio = pageData.pageData.first().width.toFloat() / pageData.pageData.first().height.toFloat(),
            lastAspectRatio = pageData.pageData.last().width.toFloat() / pageData.pageData.last().height.toFloat(),
            spacingItemPx = thumbnailSpacingPx,
            isGridMode = isGridMode,
            pdfPages = null,
        )
        _thumbnailViewData.value = thumbnailViewData
    }

    /**
     * Kept apart from state, so download progress never replaces the reader's Loaded state;
     * resetDownloadState returns it to Initial.
     */
    private val _downloadState: MutableStateFlow<DataLoadingState<Unit>> = MutableStateFlow(DataLoadingState.Initial)
    val downloadState: StateFlow<DataLoadingState<Unit>> = _downloadState

    private val _thumbnailViewData: MutableStateFlow<ThumbnailViewData?> = MutableStateFlow(null)
    val thumbnailViewData: StateFlow<ThumbnailViewData?> get() = _thumbnailViewData

    /**
     * 80 dp and 4 dp are converted to pixels once, at construction, using the application's
     * resources.
     */
    private val thumbnailWidthPx = Dp(80f).toPixel(application.resources)

    private val thumbnailSpacingPx = Dp(4f).toPixel(application.resources)

    fun downloadFileToLocal() {

        viewModelScope.launch {

            // Downloads only a book whose pages are already loaded; otherwise the call does
            // nothing and downloadState stays as it was.
            val state = (state.value as? BookReaderViewModel.State.Loaded)?: return@launch

            val pages = state.pageData
            try {
                _downloadState.emit(DataLoadingState.Loading())

                // Waits for the first Loaded or Error emission and skips the ones before it; an
                // Error is rethrown, so the catch below reports it like any other failure.
                val loadedOrError = useCase.downloadBook(pages)
                    .first { it is BookDataLoadingState.Loaded || it is BookDataLoadingState.Error }

                when (loadedOrError) {
                    is BookDataLoadingState.Loaded -> {
                        _downloadState.emit(DataLoadingState.Loaded(Unit))
                    }

                    is BookDataLoadingState.Error -> {
                        throw loadedOrError.throwable
                    }
                    else -> {}
                }

            } catch (e: Exception) {
                e.message?. let {   }
                // Every failure, including a rethrown use-case error, ends as an Error state that
                // holds the exception.
                _downloadState.value = DataLoadingState.Error(e)
            }

        }
    }

    /**
     * PDF一覧のサムネイルを表示する
     * @param firstImageAspectRatio 1枚目の画像の幅と高さの比率
     * @param pdfData PDFデータ
     * @param gridCount 一覧の要素数
     * @param isGridMode 一覧表示フラグ
     */
    private suspend fun updatePdfThumbnail(
        firstImageAspectRatio: Float,
        pdfData: BookPdfPagesData,
        gridCount: Int,
        isGridMode: Boolean,
    ) {
        // get the last page index
        val last = pdfData.pageCount - 1

        // The last page is rendered with a 100x100 request only to measure its aspect ratio; the
        // first page's ratio is reused from the Loaded state rather than rendered again.
        val bitmap = pdfData.getPageBitmap(
            index = last,
            width = 100,
            height = 100,
        )
        val lastImageAspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()

        // This PdfPages passes the page bitmap getter with size 100 to the thumbnails, separate
        // from listPdfPages, which loadData builds with size 50.
        val thumbnailViewData = ThumbnailViewData(
            columnNum = gridCount,
            widthPx = thumbnailWidthPx,
            firstAspectRatio = firstImageAspectRatio,
            lastAspectRatio = lastImageAspectRatio,
            spacingItemPx = thumbnailSpacingPx,
            isGridMode = isGridMode,
            pdfPages = PdfPages(
                maxPage = pdfData.pageCount,
                bitmapGetter = pdfData::getPageBitmap,
                pdfPages = pdfData.pageData,
                bitmapSize = 100,
            ),
        )
        _thumbnailViewData.value = thumbnailViewData
    }

    /**
     * 書籍データの取得
     */
    fun loadData() {
        // Set before the coroutine launches, so observers see Loading before the IO work starts.
        _state.value = State.Loading(0)

        // Runs on the IO dispatcher, so the page request and the first-page render both happen
        // there.
        viewModelScope.launch(Dispatchers.IO) {

            try {
                // onEach copies each Loading emission's progress into state, and first stops
                // collecting at the first Loaded or Error emission, so later emissions are never
                // seen.
                val loadBookState = useCase.requestBookPages(bookData)

                    .onEach {
                        when (it) {
                            is BookDataLoadingState.Loading -> {
                                _state.value = State.Loading(it.progress)
                            }

                            else -> {
                            }
                        }
                    }
                    .first { it is BookDataLoadingState.Loaded || it is BookDataLoadingState.Error }

                when (loadBookState) {
                    is BookDataLoadingState.Loaded -> {

                        val data =
                            loadBookState.data

                        when (data) {

                            is BookPdfPagesData -> {
                                // Only PDF books set listPdfPages, with bitmap size 50; for image
                                // books it is left as it was.
                                listPdfPages = PdfPages(
                                    maxPage = data.pageCount,
                                    bitmapGetter = data::getPageBitmap,
                                    pdfPages = data.pageData,
                                    bitmapSize = 50,
                                )
                            }

                            else -> {
                            }
                        }

                        val initialPosition = useCase.getInitialPosition(data)

                        val firstImageAspectRatio: Float = when (data) {
                            is BookPdfPagesData -> {
                                val img = data.getPageBitmap(0, 100, 100)
                                precalculatePdfRatio(img)
                            }

                            is BookImageListPagesData -> {
                                precalculateImageRatio(data.pageData.first())
                            }

                        }

                        // Uses the stored grid flag if updateScreenSettings has already run and
                        // false otherwise, which gives the smaller counts: 4 for a ratio up to 1.0
                        // and 2 above it.
                        val listGridCount = listGridCount(gridMode ?: false, firstImageAspectRatio)
                        // サムネイル表示は画像一覧とグリッド表示フラグを満たしているかどうかに依存
                        val state = State.Loaded(
                            pageData = data,
                            lastSavedPosition = initialPosition,
                            firstImageAspectRatio = firstImageAspectRatio,
                            listGridCount = listGridCount,
                            screenType = BookReaderScreenType.READER,
                        )
                        // Published before the thumbnails are built; thumbnail failures are caught
                        // inside updateThumbnail and do not change this state.
                        _state.value = state

                    // Applies grid settings that arrived while the book was loading; settings that
                    // come afterwards are handled by updateScreenSettings instead.
                    if (gridMode != null && gridColumns != null) {
                        updateThumbnail(
                            state,
                            gridMode!!,
                            gridColumns!!,
                        )
                    }

                        // Screen tracking is sent only after a successful load, with the book's
                        // title and id.
                        AnalyticsManager.sendScreenTrackingForBookReader(
                            context = application,
                            title = data.title,
                            bookId = data.id,
                        )
                    }

                    is BookDataLoadingState.Error -> {

                        val stateError = State.Error(errorTypeOf(loadBookState.throwable))
                        _state.value = stateError

                    }

                    else -> {}

                }

            } catch (t: Exception) {

                t.message
                // Exceptions from the flow, from page rendering or from the zero-height checks end
                // here and share errorTypeOf with the Error branch above.
                _state.value = State.Error(errorTypeOf(t))

            }
        }

    }

    /**
     * An IOException always maps to NetworkError. Any other or null throwable maps to ServerError
     * if the device is online when the error is handled, and to NetworkError if it is not.
     */
    private fun errorTypeOf(throwable: Throwable?): FragmentErrorViewErrorType =
        if (throwable is IOException) {
            FragmentErrorViewErrorType.NetworkError
        } else {
            if (YLNetworkUtil.isOnline(application.applicationContext)) {
                FragmentErrorViewErrorType.ServerError
            } else {
                FragmentErrorViewErrorType.NetworkError
            }
        }

    fun resetDownloadState() {
        _downloadState.value = DataLoadingState.Initial
    }

    /**
     * Set only by loadData, and only for PDF books; other code can read it but not assign it.
     */
    var listPdfPages: PdfPages? = null
        private set


    /**
     * 開いているページの保存
     * @param position ページ番号
     */
    suspend fun savePosition(position: Int) {
        // Does nothing unless a book is Loaded, because the position is saved against the loaded
        // page data.
        val state = (state.value as? State.Loaded) ?: return
        val data = state.pageData
        useCase.savePosition(data, position)
    }

    /**
     * 表示中のスクリーンタイプを更新する
     * @param screenType スクリーンタイプ
     * @see BookReaderScreenType
     */
    fun updateScreen(screenType: BookReaderScreenType) {
        val state = (state.value as? State.Loaded) ?: return
        // copy keeps the page data, position and grid count and replaces only screenType.
        _state.value = state.copy(
            screenType = screenType
        )
    }

    /**
     * スクリーン設定を更新する
     * @param isGridMode 一覧表示するかどうか
     * @param gridColumns 一覧の要素数
     */
    fun updateScreenSettings(
        isGridMode: Boolean,
        gridColumns: Int,
    ) {
        // Stored even when no book is loaded yet, so loadData can apply them once it publishes
        // Loaded.
        this.gridMode = isGridMode
        this.gridColumns = gridColumns

        (state.value as? State.Loaded)?.let { state ->

            viewModelScope.launch {
                // The thumbnail update runs in its own coroutine, so the grid count below is
                // published without waiting for a PDF page to render.
                updateThumbnail(state, isGridMode, gridColumns)
            }

            // 1枚目の画像の縦横比
            val ratio = state.firstImageAspectRatio
            // グリッドのサイズ
            val gridCount =  when {
                // Same mapping as listGridCount: grid mode with ratio 0.7 gives 6, list mode with
                // ratio 1.6 gives 2; the gridColumns argument feeds only the thumbnails, not this
                // count.
                isGridMode -> {
                    when {
                        ratio <= 1.0f -> 6
                        else -> 4
                    }
                }
                else -> {
                    when {
                        ratio <= 1.0f -> 4
                        else -> 2
                    }
                }
            }

            // Only listGridCount changes; every other field stays as it was in the Loaded state
            // read above.
            _state.value = state.copy(
                listGridCount = gridCount
            )
        }
    }

}
