package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The Unknown item type.
 */
class UnknownItem : Item
