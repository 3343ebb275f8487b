package li.yapp.sdk.features.atom.domain.entity.block

/**
 * An unknown block.
 */
class UnknownBlock : Block
