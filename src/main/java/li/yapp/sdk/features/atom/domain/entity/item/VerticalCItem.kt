package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The VerticalC item type.
 */
class VerticalCItem : Item
