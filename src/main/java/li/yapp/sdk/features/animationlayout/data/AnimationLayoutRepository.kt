package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches the animation layout (home) screen's settings through the content API.
 */
@Singleton
class AnimationLayoutRepository @Inject constructor(
    private val service: YLService,
)
