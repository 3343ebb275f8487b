package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a main space view.
 */
class MainSpaceViewBlueprint : ViewBlueprint
