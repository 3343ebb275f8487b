package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a TextItemA view with Compose.
 */
class TextItemAComposeViewBuilder @Inject constructor() : ViewBuilder
