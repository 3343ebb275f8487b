/*
 * Passes shop requests straight to YLShopRemoteDataSource, adding no caching or error handling;
 * YLShopUseCase reads through it.
 */
package li.yapp.sdk.features.shop.data

import javax.inject.Inject
import li.yapp.sdk.features.shop.data.api.YLShopJSON

/**
 * Shop data, read through [remoteDataSource].
 */
class YLShopRepository @Inject constructor(
    private val remoteDataSource: YLShopRemoteDataSource,
) {
    suspend fun getShops(url: String): YLShopJSON = remoteDataSource.getShops(url)

    suspend fun getShopDetail(url: String): YLShopJSON = remoteDataSource.getShopDetail(url)

    suspend fun sendFavorite(url: String, id: String, isFavorite: Boolean) =
        remoteDataSource.sendFavorite(url, id, isFavorite)
}
