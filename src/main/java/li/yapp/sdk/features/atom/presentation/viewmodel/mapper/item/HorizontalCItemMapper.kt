/*
 * Wraps a HorizontalCItem's content in a HorizontalItemCViewBlueprint as it stands.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a HorizontalCItem to its blueprint.
 */
@Singleton
class HorizontalCItemMapper @Inject constructor() : ViewBlueprintMapper {

    /**
     * Any object that is not a HorizontalCItem gives null, which the block mappers' mapNotNull
     * removes from their item lists.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? HorizontalCItem)?.let { HorizontalItemCViewBlueprint(it.content) }
}
