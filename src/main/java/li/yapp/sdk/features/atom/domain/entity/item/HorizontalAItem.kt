package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The HorizontalA item type.
 */
class HorizontalAItem : Item
