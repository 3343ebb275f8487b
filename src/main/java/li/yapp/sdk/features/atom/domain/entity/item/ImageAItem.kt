package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The ImageA item type, showing [content].
 */
data class ImageAItem(
    val content: ItemContent,
) : Item
