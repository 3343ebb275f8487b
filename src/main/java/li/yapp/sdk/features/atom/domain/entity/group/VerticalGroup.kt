package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * A group that stacks its [blocks] vertically.
 */
data class VerticalGroup(
    val blocks: List<Block>,
) : Group
