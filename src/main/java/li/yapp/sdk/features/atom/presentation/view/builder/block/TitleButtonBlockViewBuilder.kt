package li.yapp.sdk.features.atom.presentation.view.builder.block

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a TitleButtonBlock view.
 */
class TitleButtonBlockViewBuilder @Inject constructor() : ViewBuilder
