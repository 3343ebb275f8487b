package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a CardItemB view with Compose.
 */
class CardItemBComposeViewBuilder @Inject constructor() : ViewBuilder
