package li.yapp.sdk.features.shop.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper

/**
 * Check-in data, read from [remoteDataSource] and turned into domain values by [mapper].
 */
@Singleton
class CheckinRepository @Inject constructor(
    private val remoteDataSource: CheckinRemoteDataSource,
    private val mapper: CheckinMapper,
)
