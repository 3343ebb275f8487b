/*
 * Wraps an open PdfRenderer as a book. setup reads each page's size once into pageData, and
 * getPageBitmap renders one page into a new bitmap on the IO dispatcher. Both lock on the renderer
 * object, so sizes and bitmaps can be requested from different threads without two pages being
 * open at once. pageCount comes straight from the renderer, so it is right even before setup runs.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.graphics.Color
import pdfstandin.PdfRenderer
import android.net.Uri
import java.util.Date
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.model.gson.YLLink

/**
 * A book whose pages are those of a cached PDF, rendered by [pdfRenderer]; [downloadUrl] is where
 * the PDF is downloaded from. [setup] must run once before [pageData] is read.
 */
data class BookPdfPagesData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: YLLink?,
    override val pagingType: PagingType,
    override val scrollDirection: ScrollDirection,
    override val visibleDownloadButton: Boolean,
    override val utmParam: String,
    override val restoredPreviousPosition: Boolean,
    override val downloadable: Boolean,
    override val enableSavePosition: Boolean,
    override val lastUpdated: Date?,
    val pdfRenderer: PdfRenderer,
    val pdfFileUri: Uri,
    val downloadUrl: String,
) : BookPagesData() {

    /** One PDF page: its index and its size in PDF points. */
    data class PageData(
        val index: Int,
        val width: Int,
        val height: Int,
    )

    /** The size of every page, in page order; filled by [setup]. */
    var pageData: List<PageData> = emptyList()
        /**
         * Only setup replaces the list; until setup runs, the list is empty while pageCount may
         * already be above zero.
         */
        private set

    override val pageCount: Int
        get() = pdfRenderer.pageCount

    /**
     * Reads the size of every page of the PDF into [pageData]. A PdfRenderer opens one page at a
     * time and is not thread-safe, so every page access holds the renderer's lock.
     */
    fun setup() {
        // The whole list is built under one lock and assigned only at the end, so a reader never
        // sees a partly filled list.
        pageData = synchronized(pdfRenderer) {
            (0 until pdfRenderer.pageCount).map { index ->
                pdfRenderer.openPage(index).use { page ->
                    PageData(index = index, width = page.width, height = page.height)
                }
            }
        }
    }

    /**
     * Renders page [index] on white, scaled to fit within [width] x [height] pixels while keeping
     * the page's aspect ratio, so the bitmap's own width and height give the page's shape.
     */
    suspend fun getPageBitmap(index: Int, width: Int, height: Int): Bitmap =
        withContext(Dispatchers.IO) {
            synchronized(pdfRenderer) {
                // use closes the page before the lock is released, so the next openPage finds no
                // page still open.
                pdfRenderer.openPage(index).use { page ->
                    val scale = minOf(
                        width.toFloat() / max(page.width, 1),
                        height.toFloat() / max(page.height, 1),
                    )
                    // Example: a 600x800 page fitted into 300x300 gives scale min(0.5, 0.375) =
                    // 0.375 and a 225x300 bitmap. The max(…, 1) guards keep a zero-size page from
                    // dividing by zero and keep the bitmap at least 1x1.
                    val bitmap = Bitmap.createBitmap(
                        max((page.width * scale).roundToInt(), 1),
                        max((page.height * scale).roundToInt(), 1),
                        Bitmap.Config.ARGB_8888,
                    )
                    // PDF pages are transparent where nothing is drawn; paper is white.
                    bitmap.eraseColor(Color.WHITE)
                    // With a null clip and a null transform, the page is drawn over the whole
                    // bitmap, whose size was chosen above to keep the page's shape.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
}
