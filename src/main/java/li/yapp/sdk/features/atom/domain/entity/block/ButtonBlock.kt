package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A button block.
 */
class ButtonBlock : Block
