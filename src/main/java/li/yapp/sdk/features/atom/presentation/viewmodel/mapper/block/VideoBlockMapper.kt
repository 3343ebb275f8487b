package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper

/**
 * Maps a VideoBlock to its blueprint.
 */
@Singleton
class VideoBlockMapper @Inject constructor() : ViewBlueprintMapper {

    /** The block's videos, which play together as the block's. */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? VideoBlock)?.let { block ->
            VideoPlayerBlockViewBlueprint(block.items.map { VideoAItemMapper().mapToBlueprint(it, block) })
        }
}
