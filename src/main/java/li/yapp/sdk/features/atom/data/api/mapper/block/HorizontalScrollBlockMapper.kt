package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper

/**
 * Maps horizontal-scroll block JSON to the domain HorizontalScrollBlock.
 */
@Singleton
class HorizontalScrollBlockMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
) {
    /** The horizontal-scroll block of [json]: its items. */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): HorizontalScrollBlock =
        HorizontalScrollBlock(json.items.orEmpty().map(itemMapper::map))
}
