package li.yapp.sdk.features.freelayout

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Reads free-layout (bio) pages from the content server.
 */
@Singleton
class YLBioRemoteDataSource @Inject constructor(
    private val service: YLService,
)
