package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The HorizontalC item type, showing [content].
 */
data class HorizontalCItem(
    val content: ItemContent,
) : Item
