package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A horizontal-scroll block.
 */
class HorizontalScrollBlock : Block
