/*
 * Wraps an ImageAItem's content in an ImageItemAViewBlueprint, passing the content through
 * unchanged.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a ImageAItem to its blueprint.
 */
@Singleton
class ImageAItemMapper @Inject constructor() : ViewBlueprintMapper {

    /**
     * Other object types give null via the as? cast, so the calling block mapper leaves them out
     * of its items.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? ImageAItem)?.let { ImageItemAViewBlueprint(it.content) }
}
