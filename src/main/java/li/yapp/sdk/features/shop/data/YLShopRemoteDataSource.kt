/*
 * Calls YLService for the shop screens. Lists and details use the same request and differ only in
 * the URL; favourites are added or deleted one shop at a time.
 */
package li.yapp.sdk.features.shop.data

import javax.inject.Inject
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.api.YLService

/**
 * Reads shop lists and shop details from the content server.
 */
class YLShopRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    suspend fun getShops(url: String): YLShopJSON = service.requestShop(url)

    suspend fun getShopDetail(url: String): YLShopJSON = service.requestShop(url)

    /** Marks the shop [id] as a favourite in the list kept at [url], or takes it off. */
    suspend fun sendFavorite(url: String, id: String, isFavorite: Boolean) {
        // The flag only picks which of the two service calls is made.
        if (isFavorite) service.addFavorite(url, id) else service.deleteFavorite(url, id)
    }
}
