package li.yapp.sdk.features.atom.domain.entity.item

/**
 * The TextA item type.
 */
class TextAItem : Item
