package li.yapp.sdk.features.freelayout

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Free-layout (bio) pages, read through [remoteDataSource].
 */
@Singleton
class YLBioRepository @Inject constructor(
    private val remoteDataSource: YLBioRemoteDataSource,
)
