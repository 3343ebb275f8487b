package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a VerticalItemB view with Compose.
 */
class VerticalItemBComposeViewBuilder @Inject constructor() : ViewBuilder
