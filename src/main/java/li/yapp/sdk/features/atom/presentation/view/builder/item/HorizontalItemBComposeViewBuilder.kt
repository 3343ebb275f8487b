package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a HorizontalItemB view with Compose.
 */
class HorizontalItemBComposeViewBuilder @Inject constructor() : ViewBuilder
