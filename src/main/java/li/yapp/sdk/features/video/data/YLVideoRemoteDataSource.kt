package li.yapp.sdk.features.video.data

import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * Fetches video lists and video details through the content API.
 */
class YLVideoRemoteDataSource @Inject constructor(
    private val service: YLService,
)
