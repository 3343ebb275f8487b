package li.yapp.sdk.core.data.api

import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * Sends app reviews to the server.
 */
class ReviewRemoteDataSource @Inject constructor(
    private val service: YLService,
)
