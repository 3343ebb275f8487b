package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A title-button block.
 */
class TitleButtonBlock : Block
