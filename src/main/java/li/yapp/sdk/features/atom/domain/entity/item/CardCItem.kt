package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The CardC item type.
 */
class CardCItem : Item
