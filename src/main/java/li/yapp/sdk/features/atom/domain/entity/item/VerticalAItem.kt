package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The VerticalA item type, showing [content].
 */
data class VerticalAItem(
    val content: ItemContent,
) : Item
