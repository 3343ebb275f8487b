package li.yapp.sdk.features.video.data

import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * Fetches video lists and video details through the content API.
 */
class YLVideoRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** The video list [listId]. */
    suspend fun requestList(listId: String): YLVideoJSON = service.requestVideoList(listId)

    /** The video feed at [requestPath]. */
    suspend fun requestFeed(requestPath: String): YLVideoJSON = service.requestVideoFeed(requestPath)
}
