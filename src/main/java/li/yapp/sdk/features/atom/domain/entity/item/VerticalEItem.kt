package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The VerticalE item type.
 */
class VerticalEItem : Item
