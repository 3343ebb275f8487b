package li.yapp.sdk.features.ebook.presentation.view.model

import li.yapp.sdk.features.ebook.domain.entity.PdfPages

/**
 * How the reader's thumbnail strip is laid out: [columnNum] items across, each [widthPx] wide
 * with [spacingItemPx] between them, the first and last page's width/height ratios, whether the
 * grid mode is on, and for a PDF book the pages to render ([pdfPages], null for image books).
 */
data class ThumbnailViewData(
    val columnNum: Int,
    val widthPx: Int,
    val firstAspectRatio: Float,
    val lastAspectRatio: Float,
    val spacingItemPx: Int,
    val isGridMode: Boolean,
    val pdfPages: PdfPages?,
)
