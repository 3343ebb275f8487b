/*
 * Loads an e-book's pages for the reader, downloads the book, and remembers each book's reading
 * position. requestBookPages fetches metadata from the reader repository. It then either downloads
 * every page image or caches the PDF, and returns a flow of loading states that ends with
 * BookImageListPagesData or BookPdfPagesData. That page data is what getInitialPosition,
 * downloadBook and savePosition accept. The two position methods share the local state repository,
 * keyed by book id, and store lastUpdated's time as a hash, so a saved position counts only while
 * the book's lastUpdated is unchanged.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import android.content.Context
import pdfstandin.PdfRenderer
import android.net.Uri
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData

internal class BookReaderUseCase(
    private val context: Context,
    private val repository: BookReaderRepository,
    private val pdfRepository: BookRemotePdfRepository,
    private val imageRepository: BookRemoteImageRepository,
    private val downloadRepository: BookDownloadRepository,
    private val localStateRepository: BookReaderLocalStateRepository
) {

    suspend fun requestBookPages(
        data: YLBookData
    ): Flow<BookDataLoadingState<BookPagesData>> {
        // Only failures raised before a flow is returned, such as from requestBookMetaData, reach
        // the catch below.
        return try {
            when (
                val entity =
                    repository.requestBookMetaData(data.requestUrl, data.contentType)
            ) {
                is BookImageListPageMetaData -> flow {
                    val uris = entity.pageUrls.map { Uri.parse(it) }
                    // downloadImages returns a Result, so this holds the failure's throwable, or
                    // null when every download succeeded.
                    val downloadResult = imageRepository.downloadImages(uris).exceptionOrNull()

                    // The image flow emits exactly one state: Loaded on success or Error on
                    // failure, with no Loading progress.
                    if (downloadResult == null) {
                        emit(
                            BookDataLoadingState.Loaded(
                                BookImageListPagesData(
                                    id = entity.id,
                                    title = entity.title,
                                    bindingDirection = entity.bindingDirection,
                                    buyButtonLabel = entity.buyButtonLabel,
                                    recommendBook = entity.recommendBook,
                                    pagingType = entity.pagingType,
                                    scrollDirection = entity.scrollDirection,
                                    visibleDownloadButton = entity.visibleDownloadButton,
                                    utmParam = entity.utmParam,
                                    restoredPreviousPosition = entity.restoredPreviousPosition,
                                    downloadable = entity.downloadable,
                                    enableSavePosition = entity.enableSavePosition,
                                    lastUpdated = entity.lastUpdated,
                                    pageData = entity.pageUrls.map {
                                        // When the size cannot be parsed from the URL, the page
                                        // gets width and height 0. For example, a null size gives
                                        // a 0 by 0 page.
                                        val size =
                                            YLImageUtil.parseImageUrlToSize(context, it)

                                        BookImageListPagesData.PageData(
                                            url = it,
                                            width = size?.width ?: 0,
                                            height = size?.height ?: 0
                                        )
                                    }
                                )
                            )
                        )
                    } else {
                        emit(BookDataLoadingState.Error(downloadResult))
                    }
                }
                is BookPdfPageMetaData -> {
                    // Each state from cachePdf is rewrapped one to one. Loading keeps its progress
                    // and Error keeps its throwable, so collectors may see several Loading states
                    // before the single Loaded.
                    pdfRepository.cachePdf(entity.pdfUrl).map {
                        when (it) {
                            is BookDataLoadingState.Loading ->
                                BookDataLoadingState.Loading(progress = it.progress)
                            is BookDataLoadingState.Error ->
                                BookDataLoadingState.Error(throwable = it.throwable)
                            is BookDataLoadingState.Loaded -> {
                                // The cached file's Uri is opened read-only. A null descriptor
                                // throws FileNotFoundException inside this mapping, so it surfaces
                                // while the flow is collected, not in the catch below.
                                val cachedUri = context.contentResolver
                                    .openFileDescriptor(it.data.get() as Uri, "r")
                                    ?.let {
                                        PdfRenderer(it)
                                    } ?: throw FileNotFoundException()

                                // setup() runs on the new page data before it is wrapped in
                                // Loaded.
                                val pagesData = BookPdfPagesData(
                                    id = entity.id,
                                    title = entity.title,
                                    bindingDirection = entity.bindingDirection,
                                    buyButtonLabel = entity.buyButtonLabel,
                                    recommendBook = entity.recommendBook,
                                    pagingType = entity.pagingType,
                                    scrollDirection = entity.scrollDirection,
                                    visibleDownloadButton = entity.visibleDownloadButton,
                                    utmParam = entity.utmParam,
                                    restoredPreviousPosition = entity.restoredPreviousPosition,
                                    downloadable = entity.downloadable,
                                    enableSavePosition = entity.enableSavePosition,
                                    lastUpdated = entity.lastUpdated,
                                    pdfRenderer = cachedUri,
                                    pdfFileUri = it.data.get() as Uri,
                                    downloadUrl = entity.pdfUrl
                                ).apply { setup() }

                                BookDataLoadingState.Loaded(pagesData)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Wrapping the error in a one-element flow means callers receive a flow in every case.
            flow { emit(BookDataLoadingState.Error(e)) }
        }
    }
    
    /**
     * Returns the saved position only if saving is enabled and the stored hash equals
     * lastUpdated's time. For example, stored hash 1000 with position 5 gives 5 when the time is
     * 1000, and 0 when the time is 2000.
     */
    suspend fun getInitialPosition(data: BookPagesData): Int {
        val lastUpdated = data.lastUpdated
        return if (data.enableSavePosition && lastUpdated != null) {
            val hash = lastUpdated.time
            val local = localStateRepository.getStartPosition(data.id)
            
            if (local != null && local.hash == hash) {
                local.initialPosition
            } else {
                0
            }
        } else {
            0
        }
    }

    suspend fun downloadBook(
        data: BookPagesData
    ): Flow<BookDataLoadingState<Unit>> {
        // The when has no else branch, so these two types cover every BookPagesData.
        return when (data) {
            is BookPdfPagesData -> {
                downloadRepository.downloadPdf(data.title, data.downloadUrl)
            }
            is BookImageListPagesData -> {
                downloadRepository.downloadImagesAsPdf(data)
            }
        }
    }
    
    /**
     * Does nothing unless saving is enabled and lastUpdated is set. It writes the current
     * lastUpdated time as the hash, so a position saved for an older version is replaced, not
     * kept.
     */
    suspend fun savePosition(
        data: BookPagesData,
        position: Int
    ) {
        val lastUpdated = data.lastUpdated
        if (data.enableSavePosition && lastUpdated != null) {
            val state = BookLocalState(
                bookId = data.id,
                hash = lastUpdated.time,
                initialPosition = position
            )
            
            // The existing row decides between update and insert, so each book id keeps a single
            // stored state.
            val localState = localStateRepository.getStartPosition(data.id)
            
            if (localState != null) {
                localStateRepository.updateStartPosition(state)
            } else {
                localStateRepository.insertStartPosition(state)
            }
        }
    }
}
