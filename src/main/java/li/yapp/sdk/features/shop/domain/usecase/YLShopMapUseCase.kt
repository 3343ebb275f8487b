package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

/**
 * Prepares the shops of the map screen.
 */
class YLShopMapUseCase {

    /**
     * The shops as map data, nearest first; shops with no known distance keep their order after
     * those with one.
     */
    fun sortCells(cells: List<YLShopCell>): List<YLShopDetailData> =
        cells.sortedWith(compareBy(nullsLast()) { it.locationDistance?.distance })
            .map { YLShopDetailData.from(it) }
}
