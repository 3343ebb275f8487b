package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The VerticalC item type, showing [content].
 */
data class VerticalCItem(
    val content: ItemContent,
) : Item
