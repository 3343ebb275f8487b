/*
 * Wraps a HorizontalBItem's content in a HorizontalItemBViewBlueprint without changes.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a HorizontalBItem to its blueprint.
 */
@Singleton
class HorizontalBItemMapper @Inject constructor() : ViewBlueprintMapper {

    /**
     * Gives null unless the object is a HorizontalBItem; block mappers drop such nulls, so a wrong
     * entry simply vanishes from the view.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? HorizontalBItem)?.let { HorizontalItemBViewBlueprint(it.content) }
}
