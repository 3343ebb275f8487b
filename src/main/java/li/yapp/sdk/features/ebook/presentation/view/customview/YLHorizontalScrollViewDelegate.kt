/*
 * The callback through which the paging scroll view reports a newly settled page.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

/**
 * Told by YLHorizontalScrollView which page it settled on.
 */
interface YLHorizontalScrollViewDelegate {
    fun onHorizontalScrollPageChanged(page: Int)
}
