package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a VerticalItemA view with Compose.
 */
class VerticalItemAComposeViewBuilder @Inject constructor() : ViewBuilder
