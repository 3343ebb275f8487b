package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap

/**
 * The pages of a PDF book as a page list or thumbnail strip draws them: [maxPage] pages, each
 * rendered on demand by [bitmapGetter] (page index, width, height) at [bitmapSize] pixels, with
 * the page sizes of [pdfPages].
 */
data class PdfPages(
    val maxPage: Int,
    val bitmapGetter: suspend (index: Int, width: Int, height: Int) -> Bitmap,
    val pdfPages: List<BookPdfPagesData.PageData>,
    val bitmapSize: Int,
)
