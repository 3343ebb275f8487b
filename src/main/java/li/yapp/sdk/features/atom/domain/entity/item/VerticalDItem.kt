package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The VerticalD item type, showing [content].
 */
data class VerticalDItem(
    val content: ItemContent,
) : Item
