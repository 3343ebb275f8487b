/*
 * Holds one shop of the map screen. YLShopMapUseCase builds it from a YLShopCell through from, and
 * YLShopUseCase.loadDetail later fills in its images and cells from the detail feed. Unlike
 * YLShopCell it is mutable and is compared by identity.
 */
package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

/**
 * A shop as the map screen holds it: the list's data, its marker on the map, and the detail
 * (images, information rows, analytics screen) once it is read.
 */
class YLShopDetailData(
    val id: String,
    val name: String,
    val summary: String,
    val address: String,
    val description: String,
    val latLng: LatLng?,
    val locationDistance: YLShopCell.LocationDistance?,
    val tags: List<YLShopCell.YLShopTag>,
    val showFavorite: Boolean,
    favorite: Boolean,
    val analyticsEvent: YLAnalyticsEvent?,
    val detailUrl: String,
    val designConfig: YLShopData.DesignConfig,
) {
    /**
     * Private, so the flag changes only through setFavorite, while isFavorite reads it.
     */
    private var favorite: Boolean = favorite

    /** Whether the user marked this shop as a favorite. */
    val isFavorite: Boolean
        get() = favorite

    /** The shop's marker while it is on the map. */
    var marker: Marker? = null

    /**
     * These stay empty until loadDetail reads the detail; a shop without a detail URL keeps them
     * empty.
     */
    var images: List<YLLink> = emptyList()
    var cells: List<YLShopJSON.Entry> = emptyList()
    var analyticsScreen: YLAnalyticsScreen? = null

    fun setFavorite(isFavorite: Boolean) {
        favorite = isFavorite
    }

    /**
     * Holds only id and name, so logging a shop leaves out its marker, detail and design.
     */
    override fun toString(): String = "YLShopDetailData(id=$id, name=$name)"

    companion object {
        /**
         * Copies every field of the cell. The marker, images, cells and analytics screen start
         * null or empty.
         */
        fun from(cell: YLShopCell): YLShopDetailData = YLShopDetailData(
            id = cell.id,
            name = cell.name,
            summary = cell.summary,
            address = cell.address,
            description = cell.description,
            latLng = cell.latLng,
            locationDistance = cell.locationDistance,
            tags = cell.tags,
            showFavorite = cell.showFavorite,
            favorite = cell.isFavorite,
            analyticsEvent = cell.analyticsEvent,
            detailUrl = cell.detailUrl,
            designConfig = cell.designConfig,
        )
    }
}
