package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * A grid block: its [items] in rows of [columns].
 */
data class GridBlock(
    val columns: Int,
    val items: List<Item>,
) : Block
