/*
 * Builds the blueprint of a video item, which needs the block it plays in as well as its own
 * video, image, action and tracking data. A caller that maps a whole block uses the two-argument
 * overload with that block. Lookup by entity class reaches the generic override instead, and that
 * override makes a block that holds only this item. Every blueprint gets the same fixed
 * appearance, so nothing here depends on the data source.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a VideoAItem to its blueprint; outside a video block it plays as a block of its own.
 */
@Singleton
class VideoAItemMapper @Inject constructor() : ViewBlueprintMapper {

    /**
     * A lone item is wrapped in a one-element VideoBlock, so the sequential play type still has a
     * block to step through. With [item] as its only video, the block's turn always falls back to
     * the same item.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? VideoAItem)?.let { mapToBlueprint(it, VideoBlock(listOf(it))) }

    /** The blueprint of [item], whose playback follows the other videos of [block]. */
    fun mapToBlueprint(item: VideoAItem, block: Block): VideoItemAViewBlueprint =
        VideoItemAViewBlueprint(block, APPEARANCE, item.videoUri, item.content.imageUri, item.content.action, item.content.eventTracking)

    /**
     * APPEARANCE is built once and shared by every blueprint this mapper returns, so any change to
     * it reaches all video items mapped here, whatever block they belong to.
     */
    private companion object {
        /** One video of a block plays at a time, each in turn, 16:9, its image filling the frame. */
        val APPEARANCE = VideoAItemAppearance(
            VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL,
            Background.EMPTY,
            Border.EMPTY,
            RectDp.EMPTY,
            Dp(0f),
            Dp(0f),
            Ratio(16f, 9f),
            Image(1f, Ratio(16f, 9f), Image.TrimType.Circumscribed, Dp(0f), VerticalAlignment.Top, Image.ErrorContent.NoImage, 0),
        )
    }
}
