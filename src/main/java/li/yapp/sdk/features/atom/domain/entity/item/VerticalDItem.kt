package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The VerticalD item type.
 */
class VerticalDItem : Item
