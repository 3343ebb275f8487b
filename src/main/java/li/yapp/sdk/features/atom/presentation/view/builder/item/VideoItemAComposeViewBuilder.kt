package li.yapp.sdk.features.atom.presentation.view.builder.item

import javax.inject.Inject
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a VideoItemA view with Compose, with players from [exoPlayerInstancePool].
 */
class VideoItemAComposeViewBuilder @Inject constructor(
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ViewBuilder
