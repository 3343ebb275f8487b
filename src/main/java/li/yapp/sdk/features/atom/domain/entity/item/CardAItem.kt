package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The CardA item type, showing [content].
 */
data class CardAItem(
    val content: ItemContent,
) : Item
