package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A title block.
 */
class TitleBlock : Block
