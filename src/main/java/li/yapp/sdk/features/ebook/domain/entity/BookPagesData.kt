/*
 * Sealed base for an opened book, with an image-list subclass and a PDF subclass. The reader can
 * use these shared settings and pageCount without knowing which page source backs them.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date
import li.yapp.sdk.model.gson.YLLink

/**
 * The pages of an opened book and how the reader shows them; [lastUpdated] stamps saved reading
 * positions.
 */
sealed class BookPagesData {
    abstract val id: String
    abstract val title: String
    abstract val bindingDirection: BindingDirection
    abstract val buyButtonLabel: String
    abstract val recommendBook: YLLink?
    abstract val pagingType: PagingType
    abstract val scrollDirection: ScrollDirection
    abstract val visibleDownloadButton: Boolean
    abstract val utmParam: String
    abstract val restoredPreviousPosition: Boolean
    abstract val downloadable: Boolean
    abstract val enableSavePosition: Boolean
    abstract val lastUpdated: Date?

    /** The number of pages. */
    abstract val pageCount: Int
}
