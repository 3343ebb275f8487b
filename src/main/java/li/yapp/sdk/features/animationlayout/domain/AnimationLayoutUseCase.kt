package li.yapp.sdk.features.animationlayout.domain

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the animation layout (home) screen's settings.
 */
@Singleton
class AnimationLayoutUseCase @Inject constructor(
    private val repository: AnimationLayoutRepository,
)
