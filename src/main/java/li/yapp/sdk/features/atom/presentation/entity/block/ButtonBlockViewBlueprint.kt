package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a ButtonBlock view.
 */
class ButtonBlockViewBlueprint : ViewBlueprint
