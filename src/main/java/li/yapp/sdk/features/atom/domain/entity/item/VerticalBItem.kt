package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The VerticalB item type, showing [content].
 */
data class VerticalBItem(
    val content: ItemContent,
) : Item
