/*
 * Wraps a HorizontalAItem's content in a HorizontalItemAViewBlueprint, passing it through
 * untouched.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a HorizontalAItem to its blueprint.
 */
@Singleton
class HorizontalAItemMapper @Inject constructor() : ViewBlueprintMapper {

    /**
     * The as? cast yields null for other types, and the calling block mapper then leaves that
     * entry out of its list.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? HorizontalAItem)?.let { HorizontalItemAViewBlueprint(it.content) }
}
