/*
 * Wraps one suspend call to the content API so that callers receive a failure as a value, not as a
 * thrown exception.
 */
package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches the animation layout (home) screen's settings through the content API.
 */
@Singleton
class AnimationLayoutRepository @Inject constructor(
    private val service: YLService,
) {
    /**
     * The home layout [endpoint] with its [id] and [page]; a thrown exception becomes a failed
     * Result.
     */
    suspend fun fetchLayoutJSON(endpoint: String, id: String, page: String): Result<YLHomeJSON> =
        try {
            Result.success(service.requestHomeLayout(endpoint, id, page))
        } catch (exception: Exception) {
            // Whatever the call throws, network or parsing errors included, reaches the caller as
            // the failure's exception.
            Result.failure(exception)
        }
}
