package li.yapp.sdk.features.animationlayout.domain

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the animation layout (home) screen's settings.
 */
@Singleton
class AnimationLayoutUseCase @Inject constructor(
    private val repository: AnimationLayoutRepository,
) {
    /** The home layout [endpoint] with its [id] and [page], as a Result. */
    suspend fun fetchLayoutJSON(endpoint: String, id: String, page: String): Result<YLHomeJSON> =
        repository.fetchLayoutJSON(endpoint, id, page)
}
