package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a TitleButtonBlock view.
 */
class TitleButtonBlockViewBlueprint : ViewBlueprint
