package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a VerticalItemE view with Compose.
 */
class VerticalItemEComposeViewBuilder @Inject constructor() : ViewBuilder
