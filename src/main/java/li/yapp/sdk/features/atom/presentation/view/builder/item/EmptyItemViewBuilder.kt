package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds the empty item view.
 */
class EmptyItemViewBuilder @Inject constructor() : ViewBuilder
