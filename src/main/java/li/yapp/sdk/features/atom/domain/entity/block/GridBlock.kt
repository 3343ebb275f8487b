package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A grid block.
 */
class GridBlock : Block
