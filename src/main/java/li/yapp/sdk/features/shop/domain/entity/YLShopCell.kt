package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * One shop of a shop list: what the list, the map and the detail card show of it.
 */
data class YLShopCell(
    val id: String,
    val name: String = "",
    val summary: String = "",
    val address: String = "",
    val description: String = "",
    val prefecture: String = "",
    val latLng: LatLng? = null,
    val locationDistance: LocationDistance? = null,
    val tags: List<YLShopTag> = emptyList(),
    val showFavorite: Boolean = false,
    val isFavorite: Boolean = false,
    val analyticsEvent: YLAnalyticsEvent? = null,
    /** Where the shop's detail is read from. */
    val detailUrl: String = "",
    val designConfig: YLShopData.DesignConfig = YLShopData.DesignConfig(),
) {
    /** A label shown on the shop, in its own colors. */
    data class YLShopTag(
        val name: String,
        val textColor: Int,
        val backgroundColor: Int,
    )

    /** The distance from the user to the shop, in metres, and as shown (e.g. "1.2km"). */
    data class LocationDistance(
        val distance: Float,
        val distanceString: String,
    )
}
