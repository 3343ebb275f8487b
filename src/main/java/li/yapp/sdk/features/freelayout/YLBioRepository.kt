package li.yapp.sdk.features.freelayout

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.freelayout.data.api.YLBioJSON

/**
 * Free-layout (bio) pages, read through [remoteDataSource].
 */
@Singleton
class YLBioRepository @Inject constructor(
    private val remoteDataSource: YLBioRemoteDataSource,
) {
    /** The page at [url]; a failed read is thrown. */
    suspend fun getBio(url: String): YLBioJSON = remoteDataSource.getBio(url)
}
