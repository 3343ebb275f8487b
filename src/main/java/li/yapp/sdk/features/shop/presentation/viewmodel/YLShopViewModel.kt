package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale
import li.yapp.sdk.features.shop.domain.entity.YLShopCell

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

    /** The shops as shown. */
    val cells = MutableLiveData<List<YLShopCell>>()

    /** Set each time the screen is asked to show the selected shop's detail; the screen observes it. */
    val detailRequest = MutableLiveData<Unit>()

    /** Asks the screen to show the selected shop's detail. */
    fun requestDetail() {
        detailRequest.value = Unit
    }

    fun renderCells() {
        val shops = shops ?: return
        if (!finishedGetLocation) return
        val here = location
        cells.value = if (here == null) {
            shops
        } else {
            shops.map { shop ->
                val latLng = shop.latLng ?: return@map shop
                val results = FloatArray(1)
                Location.distanceBetween(here.latitude, here.longitude, latLng.latitude, latLng.longitude, results)
                shop.copy(locationDistance = YLShopCell.LocationDistance(results[0], formatDistance(results[0])))
            }.sortedWith(compareBy(nullsLast()) { it.locationDistance?.distance })
        }
    }

    private fun formatDistance(meters: Float): String =
        if (meters < 1000f) "${meters.toInt()}m" else String.format(Locale.US, "%.1fkm", meters / 1000f)
}
