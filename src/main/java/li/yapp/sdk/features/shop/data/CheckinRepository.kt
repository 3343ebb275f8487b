/*
 * Gets the shops for a GPS check-in. The remote data source makes the request, and CheckinMapper
 * turns each entry into a CheckinShopData; request errors reach the caller uncaught.
 */
package li.yapp.sdk.features.shop.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * Check-in data, read from [remoteDataSource] and turned into domain values by [mapper].
 */
@Singleton
class CheckinRepository @Inject constructor(
    private val remoteDataSource: CheckinRemoteDataSource,
    private val mapper: CheckinMapper,
) {
    /**
     * Keeps no state, so every call makes a new request.
     */
    suspend fun checkin(url: String, latitude: Double, longitude: Double): List<CheckinShopData> =
        mapper.map(remoteDataSource.checkin(url, latitude, longitude))
}
