package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The CardB item type.
 */
class CardBItem : Item
