package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A carousel block.
 */
class CarouselBlock : Block
