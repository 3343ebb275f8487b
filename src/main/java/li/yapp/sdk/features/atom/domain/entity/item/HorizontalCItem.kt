package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The HorizontalC item type.
 */
class HorizontalCItem : Item
