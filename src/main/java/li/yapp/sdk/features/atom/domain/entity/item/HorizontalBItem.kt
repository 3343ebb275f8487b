package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The HorizontalB item type.
 */
class HorizontalBItem : Item
