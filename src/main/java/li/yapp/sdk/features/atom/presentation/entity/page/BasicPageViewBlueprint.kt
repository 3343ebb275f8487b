package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a basic page view: the blueprints of its spaces, in display order.
 */
data class BasicPageViewBlueprint(
    val spaces: List<ViewBlueprint>,
) : ViewBlueprint
