package li.yapp.sdk.features.atom.presentation.view.builder

import javax.inject.Inject

/**
 * Builds the error view.
 */
class ErrorViewBuilder @Inject constructor() : ViewBuilder
