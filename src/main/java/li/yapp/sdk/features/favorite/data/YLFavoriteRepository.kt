package li.yapp.sdk.features.favorite.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's favorites, backed by the remote data source.
 */
@Singleton
class YLFavoriteRepository @Inject constructor(
    private val remoteDataSource: YLFavoriteRemoteDataSource,
)
