package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The CardC item type, showing [content].
 */
data class CardCItem(
    val content: ItemContent,
) : Item
