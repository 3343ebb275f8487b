package li.yapp.sdk.features.video.data

import javax.inject.Inject

/**
 * Video lists and video details, backed by the remote data source.
 */
class YLVideoRepository @Inject constructor(
    private val remoteDataSource: YLVideoRemoteDataSource,
)
