/*
 * Holds the shop screen's state in a ViewModel. Callers set shops, location and
 * finishedGetLocation, then call renderCells, which publishes the shops to cells, sorted by
 * distance when a position is known. The section helpers read cells or shops to build the search
 * list, and requestDetail signals the screen through detailRequest.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData

/**
 * The shop screen's state: its shops and the user's position. The list is shown once both the
 * shops are known and the position lookup has finished (found or not); with a position, each shop
 * gets its distance and the nearest come first.
 */
class YLShopViewModel : ViewModel() {

    /** The shops as read from the server. */
    var shops: List<YLShopCell>? = null

    /** The user's position, when it could be found. */
    var location: Location? = null

    /** True once the position lookup is over, whatever its outcome. */
    var finishedGetLocation: Boolean = false

    /** The shop screen's colors. */
    var designConfig: YLShopData.DesignConfig = YLShopData.DesignConfig()

    /** The shops as shown. */
    val cells = MutableLiveData<List<YLShopCell>>()

    /** Set each time the screen is asked to show the selected shop's detail; the screen observes it. */
    val detailRequest = MutableLiveData<Unit>()

    /** Asks the screen to show the selected shop's detail. */
    fun requestDetail() {
        // LiveData notifies observers on each set even though the value is always Unit, and the
        // set must run on the main thread.
        detailRequest.value = Unit
    }

    /** The search list's favourite section: the shops the user marked. */
    fun createFavoriteSectionCells(): List<YLShopCell> = cells.value.orEmpty().filter { it.isFavorite }

    /** The search list's nearest section: the closest shops, when the position is known. */
    fun createNearestSectionCells(): List<YLShopCell> =
        if (location == null) emptyList() else cells.value.orEmpty().filter { it.locationDistance != null }.take(NEAREST_SECTION_SIZE)

    /** The search list's prefecture sections: every shop, grouped by prefecture in the order met. */
    val prefSectionCells: List<YLShopCell>
        get() = shops.orEmpty().groupBy { it.prefecture }.values.flatten()

    fun renderCells() {
        // Nothing is published until the shops are known and the lookup has finished, so
        // renderCells must be called again after whichever of the two comes last.
        val shops = shops ?: return
        if (!finishedGetLocation) return
        val here = location
        cells.value = if (here == null) {
            shops
        } else {
            // Shops without coordinates are kept unchanged, with no distance, and the nulls-last
            // sort puts them at the end.
            shops.map { shop ->
                val latLng = shop.latLng ?: return@map shop
                val results = FloatArray(1)
                // The distance in metres is written into results[0].
                Location.distanceBetween(here.latitude, here.longitude, latLng.latitude, latLng.longitude, results)
                shop.copy(locationDistance = YLShopCell.LocationDistance(results[0], formatDistance(results[0])))
            }.sortedWith(compareBy(nullsLast()) { it.locationDistance?.distance })
        }
    }

    /**
     * Below 1000 m the metres are truncated, so 999.9 gives 999m. Otherwise the value is shown in
     * km with one decimal, so 1234 gives 1.2km. Locale.US keeps the decimal point a dot.
     */
    private fun formatDistance(meters: Float): String =
        if (meters < 1000f) "${meters.toInt()}m" else String.format(Locale.US, "%.1fkm", meters / 1000f)

    companion object {
        // The nearest section takes at most this many shops from the front of cells, which
        // renderCells sorted nearest first.
        private const val NEAREST_SECTION_SIZE = 3
    }
}
