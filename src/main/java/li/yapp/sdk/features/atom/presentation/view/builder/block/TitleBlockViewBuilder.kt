package li.yapp.sdk.features.atom.presentation.view.builder.block

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a TitleBlock view.
 */
class TitleBlockViewBuilder @Inject constructor() : ViewBuilder
