package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint

/**
 * Blueprint of a VideoPlayerBlock view: its video [items], top to bottom.
 */
data class VideoPlayerBlockViewBlueprint(
    val items: List<VideoItemAViewBlueprint>,
) : ViewBlueprint
