package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The VerticalE item type, showing [content].
 */
data class VerticalEItem(
    val content: ItemContent,
) : Item
