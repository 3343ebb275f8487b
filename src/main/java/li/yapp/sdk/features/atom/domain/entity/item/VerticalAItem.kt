package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The VerticalA item type.
 */
class VerticalAItem : Item
