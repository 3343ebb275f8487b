package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * The device's location and location settings, through Play services.
 */
@Singleton
class LocationRepository @Inject constructor(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient,
) {
    /** Whether the device's location settings allow a request. */
    sealed class SettingsCheckResult {
        object Satisfied : SettingsCheckResult()

        /** Not satisfied, but the user can be asked to change them through [exception]. */
        class Resolvable(val exception: ResolvableApiException) : SettingsCheckResult()

        object Unavailable : SettingsCheckResult()
    }

    suspend fun checkLocationSettings(request: LocationRequest): SettingsCheckResult {
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request).build()
        return try {
            settingsClient.checkLocationSettings(settingsRequest).await()
            SettingsCheckResult.Satisfied
        } catch (e: ResolvableApiException) {
            SettingsCheckResult.Resolvable(e)
        } catch (e: Exception) {
            SettingsCheckResult.Unavailable
        }
    }

    /**
     * Location updates for [request], delivered on the main looper while the flow is collected.
     * The caller must hold a location permission.
     */
    @SuppressLint("MissingPermission")
    fun locationUpdates(request: LocationRequest): Flow<Location> = callbackFlow {
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.locations.forEach { trySend(it) }
            }
        }
        fusedLocationProviderClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
        awaitClose { fusedLocationProviderClient.removeLocationUpdates(callback) }
    }
}
