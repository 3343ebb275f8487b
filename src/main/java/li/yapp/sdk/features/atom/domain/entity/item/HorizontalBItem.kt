package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The HorizontalB item type, showing [content].
 */
data class HorizontalBItem(
    val content: ItemContent,
) : Item
