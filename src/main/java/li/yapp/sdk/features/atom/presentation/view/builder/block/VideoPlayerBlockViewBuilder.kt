package li.yapp.sdk.features.atom.presentation.view.builder.block

import javax.inject.Inject
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder

/**
 * Builds a video player block view, with players from [exoPlayerInstancePool].
 */
class VideoPlayerBlockViewBuilder @Inject constructor(
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ViewBuilder
