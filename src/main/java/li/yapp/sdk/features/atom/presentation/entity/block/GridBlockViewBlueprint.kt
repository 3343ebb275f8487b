package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a GridBlock view: the blueprints of its [items], in rows of [columns].
 */
data class GridBlockViewBlueprint(
    val columns: Int,
    val items: List<ViewBlueprint>,
) : ViewBlueprint
