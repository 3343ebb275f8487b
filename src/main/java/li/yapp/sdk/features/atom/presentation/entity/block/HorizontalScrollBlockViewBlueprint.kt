package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a HorizontalScrollBlock view: the blueprints of its [items], in one scrolling row.
 */
data class HorizontalScrollBlockViewBlueprint(
    val items: List<ViewBlueprint>,
) : ViewBlueprint
