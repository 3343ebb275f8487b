/*
 * Adds a list of page images to the reader settings of BookPagesData. The page count is computed
 * from that list rather than stored, so the two always agree. imageUrl returns url unchanged.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date
import li.yapp.sdk.model.gson.YLLink

/**
 * A book whose pages are images, one per [pageData] item, each with its pixel size.
 */
data class BookImageListPagesData(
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
    val pageData: List<PageData>,
) : BookPagesData() {

    /**
     * An empty pageData gives zero pages.
     */
    override val pageCount: Int
        get() = pageData.size

    /** One page image: its URL and pixel size (0 when unknown). */
    data class PageData(
        val url: String,
        val width: Int,
        val height: Int,
    ) {
        /** The page image's URL. */
        val imageUrl: String
            get() = url
    }
}
