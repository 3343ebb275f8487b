/*
 * Turns an atom entity of the vertical E item kind into a blueprint that carries only the item's
 * content, as one leaf of the page mapping.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a VerticalEItem to its blueprint.
 */
@Singleton
class VerticalEItemMapper @Inject constructor() : ViewBlueprintMapper {

    /**
     * Null for any entity that is not this item, through the safe cast; otherwise the item's
     * content is wrapped unchanged, and dataSourceAccessor is not read.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? VerticalEItem)?.let { VerticalItemEViewBlueprint(it.content) }
}
