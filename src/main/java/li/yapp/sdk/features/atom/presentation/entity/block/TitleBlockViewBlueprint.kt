package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a TitleBlock view: the heading [text].
 */
data class TitleBlockViewBlueprint(
    val text: String,
) : ViewBlueprint
