package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a CardItemC view with Compose.
 */
class CardItemCComposeViewBuilder @Inject constructor() : ViewBuilder
