/*
 * Turns the three row lists into one flat list of YLShopSectionCell headers and YLShopListCell
 * rows for the search list, applying the text filter to every section. All headers share the given
 * DesignConfig.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell

/**
 * Builds the rows of the shop search list: a header, then its shops, for the favorites, the
 * nearest shops and each prefecture; sections left empty by the filter are left out.
 */
class YLShopListUseCase(private val context: Context) {

    fun createCells(
        favoriteCells: List<YLShopListCell>,
        nearestCells: List<YLShopListCell>,
        prefCells: List<YLShopListCell>,
        sectionDesignConfig: YLShopSectionCell.DesignConfig,
        filter: String = "",
    ): List<Any> {
        val result = mutableListOf<Any>()
        fun addSection(title: String, cells: List<YLShopListCell>) {
            val shown = cells.filter { it.matches(filter) }
            if (shown.isEmpty()) return
            result.add(YLShopSectionCell(title, sectionDesignConfig))
            result.addAll(shown)
        }
        addSection(context.getString(R.string.shop_list_section_favorite), favoriteCells)
        addSection(context.getString(R.string.shop_list_section_nearest), nearestCells)
        // Prefecture cells come grouped by prefecture; each group gets its own header.
        var start = 0
        while (start < prefCells.size) {
            val prefecture = prefCells[start].prefecture
            var end = start
            // Only consecutive rows form a group: prefectures A, A, B, A give three sections (A
            // with two rows, then B, then A again).
            while (end < prefCells.size && prefCells[end].prefecture == prefecture) end++
            addSection(prefecture, prefCells.subList(start, end))
            // end is always past start, because the row at start matches its own prefecture, so
            // the outer loop always advances.
            start = end
        }
        return result
    }
}
