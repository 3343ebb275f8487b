package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a VerticalItemD view with Compose.
 */
class VerticalItemDComposeViewBuilder @Inject constructor() : ViewBuilder
