package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A video block.
 */
class VideoBlock : Block
