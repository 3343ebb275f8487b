package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a HorizontalItemA view with Compose.
 */
class HorizontalItemAComposeViewBuilder @Inject constructor() : ViewBuilder
