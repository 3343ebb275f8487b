/*
 * Wraps a YLShopCell as a row of the shop search list, recording its section type and its index
 * within that section. YLShopListUseCase filters rows with matches and groups them under headers;
 * a click goes to the optional callback.
 */
package li.yapp.sdk.features.shop.domain.entity

/**
 * One row of the shop search list, in one of its sections.
 */
class YLShopListCell(
    val cell: YLShopCell,
    val indexInSection: Int,
    val type: SectionType,
    private val callback: Callback?,
) {
    interface Callback {
        fun onShopCellClick(cell: YLShopListCell)
    }

    enum class SectionType { Favorite, Nearest, Pref }

    val id: String get() = cell.id
    val name: String get() = cell.name
    val address: String get() = cell.address
    val prefecture: String get() = cell.prefecture

    /** The distance as shown in the row; empty where no distance is shown. */
    var distanceString: String = cell.locationDistance?.distanceString.orEmpty()

    /**
     * Does nothing when no callback was given.
     */
    fun onClick() {
        callback?.onShopCellClick(this)
    }

    /** Whether the row's name, address or prefecture contains [filter] (any case). */
    fun matches(filter: String): Boolean =
        filter.isEmpty() ||
            name.contains(filter, ignoreCase = true) ||
            address.contains(filter, ignoreCase = true) ||
            prefecture.contains(filter, ignoreCase = true)

    override fun toString(): String = "YLShopListCell(id=$id, type=$type, index=$indexInSection)"

    companion object {
        fun convertCell(
            cell: YLShopCell,
            indexInSection: Int,
            type: SectionType,
            callback: Callback?,
        ): YLShopListCell = YLShopListCell(cell, indexInSection, type, callback)
    }
}
