package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * A horizontal-scroll block: its [items] in one row that scrolls sideways.
 */
data class HorizontalScrollBlock(
    val items: List<Item>,
) : Block
