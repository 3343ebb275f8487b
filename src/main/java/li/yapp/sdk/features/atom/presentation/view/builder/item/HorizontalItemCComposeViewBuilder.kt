package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a HorizontalItemC view with Compose.
 */
class HorizontalItemCComposeViewBuilder @Inject constructor() : ViewBuilder
