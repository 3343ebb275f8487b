package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The TextA item type, showing [content].
 */
data class TextAItem(
    val content: ItemContent,
) : Item
