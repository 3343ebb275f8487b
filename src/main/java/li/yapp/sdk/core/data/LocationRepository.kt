/*
 * Reports whether location is turned on and streams GPS fixes, both through the one
 * LocationManager taken when this singleton is built. The stream registers its listener only while
 * it is collected.
 */
package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The device's location and location settings, through the platform's location manager.
 */
@Singleton
class LocationRepository @Inject constructor(
    context: Context,
) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Whether the device's location settings allow a request. */
    sealed class SettingsCheckResult {
        object Satisfied : SettingsCheckResult()

        /** Not satisfied, but the user can be asked to change them through [exception]. */
        class Resolvable(val exception: ResolvableApiException) : SettingsCheckResult()

        object Unavailable : SettingsCheckResult()
    }

    /** Satisfied when the device's location is turned on. */
    suspend fun checkLocationSettings(request: LocationRequest): SettingsCheckResult =
        if (LocationManagerCompat.isLocationEnabled(locationManager)) SettingsCheckResult.Satisfied
        else SettingsCheckResult.Unavailable

    /**
     * The last known GPS location, then its updates at [request]'s interval, delivered on the main
     * looper while the flow is collected. The caller must hold a location permission.
     */
    @SuppressLint("MissingPermission")
    fun locationUpdates(request: LocationRequest): Flow<Location> = callbackFlow {
        // trySend neither suspends nor throws; a fix that can't be buffered, or that comes after
        // the channel has closed, is dropped.
        val listener = LocationListener { trySend(it) }
        // Sent first so a collector gets a value at once; when GPS has no fix yet, nothing is sent
        // here.
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { trySend(it) }
        // A minimum distance of 0 delivers every update however little the device moved; the main
        // looper makes the listener run on the main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, Looper.getMainLooper())
        // Keeps the flow open until the collector stops, then unregisters the listener so updates
        // end with collection.
        awaitClose { locationManager.removeUpdates(listener) }
    }
}
