package li.yapp.sdk.features.atom.presentation.view.builder.block

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a PointCardBlock view.
 */
class PointCardBlockViewBuilder @Inject constructor() : ViewBuilder
