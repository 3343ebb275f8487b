package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The CardB item type, showing [content].
 */
data class CardBItem(
    val content: ItemContent,
) : Item
