package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a VerticalItemC view with Compose.
 */
class VerticalItemCComposeViewBuilder @Inject constructor() : ViewBuilder
