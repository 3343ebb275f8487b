package li.yapp.sdk.core.presentation

import android.Manifest
import android.app.Activity
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher

/**
 * Starts location updates for one screen: asks for the location permission, asks the user to turn
 * the location settings on when they are off, then streams the device's location.
 */
class LocationManager(
    private val locationRepository: LocationRepository,
    private val permissionManager: PermissionManager,
    private val activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) {
    sealed class RequestLocationUpdatesResult {
        class Success(val locationUpdates: Flow<Location>) : RequestLocationUpdatesResult()
        object PermissionDenied : RequestLocationUpdatesResult()
        object UseLocationSettingsDisabled : RequestLocationUpdatesResult()
    }

    /** Builds a manager for the permission manager and settings launcher of one screen. */
    interface Factory {
        fun create(
            permissionManager: PermissionManager,
            permissionRequestLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
        ): LocationManager
    }

    suspend fun requestLocationUpdates(): RequestLocationUpdatesResult {
        // Coarse location alone is enough to go on.
        val permissionResult = permissionManager.requestPermissions(LOCATION_PERMISSIONS)
        if (!permissionResult.anyGranted) {
            return RequestLocationUpdatesResult.PermissionDenied
        }

        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MILLIS)
            .build()
        when (val check = locationRepository.checkLocationSettings(request)) {
            LocationRepository.SettingsCheckResult.Satisfied -> Unit
            is LocationRepository.SettingsCheckResult.Resolvable -> {
                val intentSenderRequest =
                    IntentSenderRequest.Builder(check.exception.resolution).build()
                val result = activityResultLauncher.launchSync(intentSenderRequest)
                if (result.resultCode != Activity.RESULT_OK) {
                    return RequestLocationUpdatesResult.UseLocationSettingsDisabled
                }
            }
            LocationRepository.SettingsCheckResult.Unavailable ->
                return RequestLocationUpdatesResult.UseLocationSettingsDisabled
        }
        return RequestLocationUpdatesResult.Success(locationRepository.locationUpdates(request))
    }

    private companion object {
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        const val UPDATE_INTERVAL_MILLIS = 10_000L
    }
}
