package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem

/**
 * Maps video block JSON to the domain VideoBlock.
 */
@Singleton
class VideoBlockMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
) {
    /** The video block of [json]: its video items. */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): VideoBlock =
        VideoBlock(json.items.orEmpty().map(itemMapper::map).filterIsInstance<VideoAItem>())
}
