/*
 * Sealed, so a when over BookPageMetaData must cover both the image-list case and the PDF case.
 * Both subclasses carry the same reader settings and differ only in where the pages come from: a
 * list of image URLs or one PDF URL. The settings mirror those of BookPagesData, which adds a
 * pageCount that these descriptions cannot have before the pages are fetched.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date
import li.yapp.sdk.model.gson.YLLink

/**
 * What the content server says about a book before its pages are fetched: its reader settings
 * and where its pages are, either a list of page images or one PDF.
 */
sealed class BookPageMetaData {
    abstract val id: String
    abstract val title: String
    abstract val bindingDirection: BindingDirection
    abstract val buyButtonLabel: String
    /**
     * Null when the book has no recommended-book link.
     */
    abstract val recommendBook: YLLink?
    abstract val pagingType: PagingType
    abstract val scrollDirection: ScrollDirection
    abstract val visibleDownloadButton: Boolean
    abstract val utmParam: String
    abstract val restoredPreviousPosition: Boolean
    abstract val downloadable: Boolean
    abstract val enableSavePosition: Boolean
    /**
     * Null when no update time is known; the same value in BookPagesData stamps saved reading
     * positions.
     */
    abstract val lastUpdated: Date?
}

/** A book whose pages are the images at [pageUrls], in reading order. */
data class BookImageListPageMetaData(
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
    val pageUrls: List<String>,
) : BookPageMetaData()

/** A book whose pages are those of the PDF at [pdfUrl]. */
data class BookPdfPageMetaData(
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
    val pdfUrl: String,
) : BookPageMetaData()
