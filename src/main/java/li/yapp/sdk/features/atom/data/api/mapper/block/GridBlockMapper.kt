package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper

/**
 * Maps grid block JSON to the domain GridBlock.
 */
@Singleton
class GridBlockMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
) {
    /** The grid block of [json]: its items in rows of its columns (two when not given). */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): GridBlock =
        GridBlock(json.columns ?: 2, json.items.orEmpty().map(itemMapper::map))
}
