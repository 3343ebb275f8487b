package li.yapp.sdk.features.photo.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Photo data, read through [remoteDataSource].
 */
@Singleton
class YLPhotoRepository @Inject constructor(
    private val remoteDataSource: YLPhotoRemoteDataSource,
)
