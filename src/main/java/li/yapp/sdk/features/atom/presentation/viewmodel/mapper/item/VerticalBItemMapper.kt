/*
 * Turns an atom entity of the vertical B item kind into a blueprint that carries only the item's
 * content, as one leaf of the page mapping.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a VerticalBItem to its blueprint.
 */
@Singleton
class VerticalBItemMapper @Inject constructor() : ViewBlueprintMapper {

    /**
     * Any other entity gives null through the safe cast, and no view is made for it; the item's
     * content is passed on as is, and dataSourceAccessor is not read.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? VerticalBItem)?.let { VerticalItemBViewBlueprint(it.content) }
}
