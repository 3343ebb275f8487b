package li.yapp.sdk.features.freelayout

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.freelayout.data.api.YLBioJSON
import li.yapp.sdk.model.api.YLService

/**
 * Reads free-layout (bio) pages from the content server.
 */
@Singleton
class YLBioRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** The page at [url] (absolute, or relative to the content API's base URL). */
    suspend fun getBio(url: String): YLBioJSON = service.requestBio(url)
}
