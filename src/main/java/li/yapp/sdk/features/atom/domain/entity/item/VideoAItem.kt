package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The VideoA item type.
 */
class VideoAItem : Item
