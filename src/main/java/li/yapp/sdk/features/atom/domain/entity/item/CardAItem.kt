package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The CardA item type.
 */
class CardAItem : Item
