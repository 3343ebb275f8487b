package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A title block: the heading [text].
 */
data class TitleBlock(
    val text: String,
) : Block
