/*
 * Gives the shop screens their data through YLShopRepository. A list becomes YLShopData paired
 * with its signature, a detail is written into the given YLShopDetailData, and favourite changes
 * are sent as given. Request errors are not caught here.
 */
package li.yapp.sdk.features.shop.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

/**
 * Shop lists and details for the shop screens, through [repository].
 */
class YLShopUseCase @Inject constructor(
    private val application: BaseApplication,
    private val repository: YLShopRepository,
) {
    /** The shops at [url] and the signature of the data they were read from. */
    suspend fun getShops(url: String): Pair<YLShopData, String> {
        val json = repository.getShops(url)
        return json.toShopData() to json.signature()
    }

    /** Reads [shop]'s detail (photos and information rows) into it. */
    suspend fun loadDetail(shop: YLShopDetailData) {
        // A shop whose entry had no link has an empty URL and stays without detail.
        if (shop.detailUrl.isEmpty()) return
        val json = repository.getShopDetail(shop.detailUrl)
        shop.images = json.feed.images
        // Both fields are replaced in place, so every holder of this shop object sees the detail.
        shop.cells = json.feed.entry
    }

    /** Sends that the shop [shopId] is now a favourite of the list at [url], or no longer. */
    suspend fun sendFavorite(url: String, shopId: String, isFavorite: Boolean) =
        repository.sendFavorite(url, shopId, isFavorite)
}
