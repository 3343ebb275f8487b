package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A point-card block.
 */
class PointCardBlock : Block
