package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a ImageItemA view with Compose.
 */
class ImageItemAComposeViewBuilder @Inject constructor() : ViewBuilder
