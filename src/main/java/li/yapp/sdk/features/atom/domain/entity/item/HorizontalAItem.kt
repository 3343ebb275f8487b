package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The HorizontalA item type, showing [content].
 */
data class HorizontalAItem(
    val content: ItemContent,
) : Item
