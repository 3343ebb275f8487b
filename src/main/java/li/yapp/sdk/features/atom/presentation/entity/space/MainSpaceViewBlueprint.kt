package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a main space view: the blueprints of its groups' blocks, top to bottom.
 */
data class MainSpaceViewBlueprint(
    val blocks: List<ViewBlueprint>,
) : ViewBlueprint
