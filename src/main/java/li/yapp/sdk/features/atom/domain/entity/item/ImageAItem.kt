package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The ImageA item type.
 */
class ImageAItem : Item
