/*
 * Checks in with the fragment's checkin id and the location's coordinates. It shows an empty-shop
 * dialog, a shop list or an error, then closes the GPS dialog whatever the outcome.
 */
package app.shop.checkin

import android.location.Location
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment

suspend fun gpsCheckin(fragment: GPSCheckinFragment, location: Location) {
    fragment.useCase.checkin(fragment.checkinId, location.latitude, location.longitude).apply {
        onSuccess {
            when {
                it.isEmpty() -> fragment.showShopEmptyDialog()
                else -> fragment.showShopListDialog(it)
            }
        }
        onFailure {
            fragment.showCheckinError()
        }
    }

    fragment.closeGpsDialog()

}
