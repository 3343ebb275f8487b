package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The VerticalB item type.
 */
class VerticalBItem : Item
