package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a TitleBlock view.
 */
class TitleBlockViewBlueprint : ViewBlueprint
