package li.yapp.sdk.features.atom.presentation.view.builder

import javax.inject.Inject

/**
 * Builds the progress view.
 */
class ProgressViewBuilder @Inject constructor() : ViewBuilder
