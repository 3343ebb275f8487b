package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a CardItemA view with Compose.
 */
class CardItemAComposeViewBuilder @Inject constructor() : ViewBuilder
