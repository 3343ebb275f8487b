/*
 * Turns an e-book into a PDF in one of two ways, and reports progress as a flow of
 * BookDataLoadingState values. downloadImagesAsPdf fetches each page image through the Coil
 * loader, draws it onto its own page of a PdfDocument, and writes the result to a unique file that
 * BookFileUtil creates. downloadPdf hands a remote PDF URL to DownloadManager, saving into the
 * public Downloads folder, then polls the download's row until it succeeds or fails. Both flows
 * are cold, so no work starts until a collector subscribes, and each ends with Loading(100)
 * followed by Loaded unless an error is emitted.
 */
package li.yapp.sdk.features.ebook.data.repository

import downloadmanager.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import pdfstandin.PdfDocument
import android.net.Uri
import android.os.Environment
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.core.graphics.component3
import androidx.core.graphics.component4
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.features.ebook.data.repository.util.BookFileUtil
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData

class BookDownloadRepository(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val imageLoader: ImageLoader,
) {

    /**
     * Progress starts at 0 and rises page by page through the callback below, so the collector
     * sees Loading values before the file is written.
     */
    suspend fun downloadImagesAsPdf(data: BookImageListPagesData) = flow {
        emit(BookDataLoadingState.Loading(0))
        BookFileUtil.createDownloadUniquePdfFile(context, data.title) {
            // onProgress is a suspend lambda, so emit runs inside this flow's own collector
            // context rather than from another coroutine.
            val fileDescriptor = createPdfDocument(data) { progress ->
                emit(BookDataLoadingState.Loading(progress))
            }
            // If openFileDescriptor returns null, nothing is written, but the document is still
            // closed and Loaded is still emitted.
            context.contentResolver.openFileDescriptor(it, "w")?.use {
                fileDescriptor.writeTo(FileOutputStream(it.fileDescriptor))
            }
            fileDescriptor.close()
        }
        emit(BookDataLoadingState.Loading(100))
        emit(BookDataLoadingState.Loaded(Unit))
    }

    /**
     * Pages are built in order, and progress counts pages as integer percents: with 3 pages the
     * reports are 100/3=33, 200/3=66 and 300/3=100.
     */
    private suspend fun createPdfDocument(
        data: BookImageListPagesData,
        onProgress: suspend (Int) -> Unit
    ): PdfDocument {
        val document = PdfDocument()

        data.pageData.forEachIndexed { index, page ->
            val request = ImageRequest.Builder(context)
                .data(page.imageUrl)
                .tag(String::class.java, page.imageUrl)
                // 画像がHardwareBitmapとして保存されているとCanvasに直接描画できないため
                .allowHardware(false)
                .memoryCacheKey(page.imageUrl)
                .diskCachePolicy(CachePolicy.ENABLED) // 画像取得時にキャッシュを使う
                .build()
            // execute suspends until the image is loaded; a null drawable skips this page, so no
            // page is added and no progress is reported for its index.
            val drawable = imageLoader.execute(request).drawable
                ?: return@forEachIndexed
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            val bitmap = when (drawable) {
                is BitmapDrawable -> {
                    val b = requireNotNull(drawable.bitmap) { "bitmap is null" }
                    // The intrinsic size can differ from the bitmap's pixel size, so the bitmap is
                    // rescaled to match the size used for the other drawable types.
                    if (width == b.width && height == b.height) {
                        b
                    }
                    else {
                        Bitmap.createScaledBitmap(
                            b,
                            width,
                            height,
                            true,
                        )
                    }
                }
                else -> {
                    // コピーしておく
                    val (left, top, right, bottom) = drawable.bounds
                    // Any other drawable is rasterised into a new ARGB_8888 bitmap at its
                    // intrinsic size.
                    val b = Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888,
                    )
                    // The bounds are set to the bitmap's full area so the drawable fills it when
                    // drawn.
                    drawable.setBounds(0, 0, width, height)
                    val canvas = Canvas(b)
                    drawable.draw(canvas)
                    // Bounds を元に戻す
                    drawable.setBounds(
                        left,
                        top,
                        right,
                        bottom,
                    )
                    b
                }
            } ?: return@forEachIndexed

            // The page size comes from the page data, not the bitmap, and the page number is the
            // list index, so skipped pages leave gaps in numbering.
            val pageInfo = PdfDocument.PageInfo.Builder(page.width, page.height, index).create()
            val pdPage = document.startPage(pageInfo)
            // The bitmap is drawn unscaled at the origin, so any part larger than the page falls
            // outside it.
            pdPage.canvas.drawBitmap(bitmap, 0F, 0F, Paint())
            document.finishPage(pdPage)
            onProgress((index + 1) * 100 / data.pageData.size)
        }
        return document
    }

    /**
     * Saves under a unique name with a pdf extension, so an existing file of the same title is not
     * reused.
     */
    suspend fun downloadPdf(
        title: String,
        url: String
    ) = flow {
        val uri = Uri.parse(url)
        val downloadFileName = BookFileUtil.createDownloadUniqueFileName(title, "pdf")
        val request = DownloadManager.Request(uri)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                downloadFileName,
            )
            .setTitle(title)
            .setMimeType("application/pdf")

        var downloadId = downloadManager.enqueue(request)
        // An id of -1 means enqueue did not succeed; the code then looks for an existing download
        // whose URI column equals the requested url and reuses its id.
        if (downloadId == -1L) {
            val query = DownloadManager.Query()
            downloadManager.query(query).use { cursor ->
                while (cursor.moveToNext()) {
                    val idx = cursor.getColumnIndex(DownloadManager.COLUMN_URI)
                    if (idx >= 0) {
                        if (cursor.getString(idx) == url) {
                            downloadId = cursor.getLong(
                                cursor.getColumnIndex(DownloadManager.COLUMN_ID)
                            )
                            break
                        }
                    }
                }
            }
        }

        if (downloadId != -1L) {
            val query: DownloadManager.Query = DownloadManager.Query().setFilterById(downloadId)
            var status = DownloadManager.STATUS_SUCCESSFUL
            // The status is polled every 500 ms, starting after a first wait.
            delay(500)
            while (true) {
                downloadManager.query(query).use { cursor ->
                    cursor.moveToFirst()
                    // A missing column yields 0, so no progress is emitted for this poll.
                    val size = when {
                        cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES) > 0 -> {
                            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        }
                        else -> 0
                    }
                    val dl = when {
                        cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR) > 0 -> {
                            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        }
                        else -> 0
                    }
                    // A missing status column maps to ERROR_UNKNOWN, which is neither success nor
                    // failure, so polling continues.
                    status =
                        when {
                            cursor.getColumnIndex(DownloadManager.COLUMN_STATUS) > 0 -> {
                                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            }
                            else -> DownloadManager.ERROR_UNKNOWN
                        }
                    // The product is taken in Long to avoid Int overflow: 512 of 2048 bytes gives
                    // 51200/2048=25.
                    if (size > 0) emit(BookDataLoadingState.Loading((dl.toLong() * 100 / size).toInt()))
                }
                // Pending, running or paused states keep the loop going; only a final success or
                // failure ends it.
                if (
                    status == DownloadManager.STATUS_SUCCESSFUL ||
                    status == DownloadManager.STATUS_FAILED
                ) {
                    break
                }
                delay(500)
            }
            // A failed download emits Error and ends the flow without Loaded.
            if (status == DownloadManager.STATUS_FAILED) {
                emit(BookDataLoadingState.Error(IOException("Download of $url failed")))
                return@flow
            }
        }
        // Reached after a successful download, or when no download id could be found.
        emit(BookDataLoadingState.Loading(100))
        emit(BookDataLoadingState.Loaded(Unit))
    }

    companion object
}
