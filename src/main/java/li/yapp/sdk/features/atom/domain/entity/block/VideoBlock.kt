package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem

/**
 * A video block: its video [items], whose playback is coordinated.
 */
data class VideoBlock(
    val items: List<VideoAItem>,
) : Block
