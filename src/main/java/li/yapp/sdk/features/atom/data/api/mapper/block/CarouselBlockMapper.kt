package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper

/**
 * Maps carousel block JSON to the domain CarouselBlock.
 */
@Singleton
class CarouselBlockMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
) {
    /**
     * The carousel block of [json]: its items come from its data source (with the runtime
     * parameters that asks for) or else from the block itself.
     */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): CarouselBlock =
        CarouselBlock(
            json.loop,
            json.autoScroll,
            json.dataSource?.optionalParameters.orEmpty(),
            itemMapper.itemsFlowBuilder(json),
        )
}
