/*
 * Runs a one-shot check-in from the device position. onResume asks for the location permissions
 * once. onPermissionResult then shows the waiting dialog and listens on the GPS or network
 * provider. The first fix reaches checkin, which launches gpsCheckin in the lifecycle scope. If no
 * fix comes in time, the timer hands over to the last known position. The started flag is saved
 * with the instance so the flow is not restarted on every resume, and the show and close methods
 * below report outcomes to the user and take the waiting dialog down.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.widget.Toast
import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.shop.checkin.GpsDialogCloseListener
import app.shop.checkin.GpsTimeoutHandler
import app.shop.checkin.PermissionResultHandler
import app.shop.checkin.gpsCheckin
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.util.SKUUtil
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.core.util.YLGsonUtil

/**
 * Checks the user in at a shop from the device's GPS position: asks for the location permission,
 * waits for a fix (or, after [LOCATION_TIMEOUT_SECONDS], takes the last known position), then
 * asks the server which shops are near and lists them.
 */
@AndroidEntryPoint
class GPSCheckinFragment : Hilt_GPSCheckinFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var activationManager: ActivationManager

    @Inject
    lateinit var useCase: CheckinUseCase

    @Inject
    lateinit var skuUtil: SKUUtil

    /** The check-in's URL on the content server, from the arguments. */
    val checkinId: String
        get() = arguments?.getString(ARGS_CHECKIN_ID)
            ?: arguments?.getString("link")?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java)?.href }.orEmpty()

    /**
     * Kept so stopLocationUpdates removes the listener from the manager that registered it; while
     * it is null, stopping does nothing.
     */
    @JvmField
    var locationManager: LocationManager? = null

    /** Takes the first fix, then stops listening and checks in there. */
    @JvmField
    var locationListener: LocationListener = LocationListener { location -> onLocationFound(location) }

    /** A pending one-off location request, disposed when the GPS dialog closes. */
    @JvmField
    var locationDisposable: ConsumerSingleObserver<Location>? = null

    /** The timer after which the last known location is used instead of a fresh fix. */
    @JvmField
    var locationTimeout: Disposable? = null

    private var gpsDialog: YLGPSDialog? = null
    /**
     * True once this screen's permission request has been made; saved in the instance state so a
     * recreated fragment does not ask again on its next onResume.
     */
    private var started = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        started = savedInstanceState?.getBoolean(STATE_STARTED) ?: false
        (childFragmentManager.findFragmentByTag(YLGPSDialog.TAG) as? YLGPSDialog)?.let {
            // A restored GPS dialog comes back without its close listener, and the location
            // request it stood for ended with the old instance's onDestroy, so the dialog is
            // closed and started cleared, making onResume begin the flow again.
            it.dismissAllowingStateLoss()
            started = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_STARTED, started)
    }

    override fun onResume() {
        super.onResume()
        // Later resumes, such as returning from the permission prompt, do not ask again.
        if (!started) {
            started = true
            permissionManager.requestPermissions(LOCATION_PERMISSIONS) { PermissionResultHandler(this).invoke(it) }
        }
    }

    override fun onDestroy() {
        // Both are ended here so neither a late fix nor the timer calls back into a destroyed
        // fragment.
        stopLocationUpdates()
        locationTimeout?.dispose()
        super.onDestroy()
    }

    /** Starts looking for the position when every location permission was granted. */
    fun onPermissionResult(allGranted: Boolean) {
        // Any denied permission ends the flow with a toast; the waiting dialog has not been shown
        // yet, so nothing needs closing.
        if (!allGranted) {
            showMessage(R.string.common_message_not_found_location)
            return
        }
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        // getSystemService may give null; that case takes the no-provider path, where
        // requestLastLocation finds no manager and reports that no position was found.
        val manager = requireContext().getSystemService(LocationManager::class.java)
        locationManager = manager
        // The dialog is shown before any provider is checked, so even the no-provider path shows
        // it until requestLastLocation checks in or closes it.
        val dialog = YLGPSDialog.newInstance(GpsDialogCloseListener(this))
        dialog.show(childFragmentManager, YLGPSDialog.TAG)
        gpsDialog = dialog
        // GPS is preferred over network; with neither enabled, the last known position is used at
        // once and no timer is started.
        val provider = when {
            manager == null -> null
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            else -> null
        }
        if (provider == null) {
            requestLastLocation()
            return
        }
        try {
            // Zero minimum time and distance ask for fixes as soon as possible, and callbacks run
            // on the main looper, so onLocationFound works on the UI thread. A SecurityException,
            // from a permission withdrawn after it was granted, falls back the same way as having
            // no provider.
            manager!!.requestLocationUpdates(provider, 0L, 0f, locationListener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            requestLastLocation()
            return
        }
        val timeoutHandler = GpsTimeoutHandler(this)
        // Armed only after updates were registered; onLocationFound disposes it when a fix comes
        // first, otherwise the GpsTimeoutHandler receives the tick after 10 seconds.
        locationTimeout = Observable.timer(LOCATION_TIMEOUT_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { timeoutHandler.invoke(it) }
    }

    fun stopLocationUpdates() {
        // Does nothing while locationManager is null, that is before startLocationUpdates has run.
        locationManager?.removeUpdates(locationListener)
    }

    /** Checks in at the last known position; with none known, says so and closes the dialog. */
    fun requestLastLocation() {
        val manager = locationManager
        // GPS's last position is tried before network's; a SecurityException counts as having no
        // position.
        val location = try {
            manager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: manager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
        // With no position at all, the flow ends here with a toast and the waiting dialog closed.
        if (location == null) {
            showMessage(R.string.common_message_not_found_location)
            closeGpsDialog()
            return
        }
        checkin(location)
    }

    private fun onLocationFound(location: Location) {
        // The timer is disposed and updates are stopped before checking in, so neither a second
        // fix nor the timeout can start another check-in.
        locationTimeout?.dispose()
        stopLocationUpdates()
        checkin(location)
    }

    private fun checkin(location: Location) {
        // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled if the
        // fragment is destroyed during the request.
        lifecycleScope.launch { gpsCheckin(this@GPSCheckinFragment, location) }
    }

    fun showShopEmptyDialog() {
        // Skipped when the fragment is no longer attached to a context.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(R.string.checkin_dialog_shop_empty)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun showShopListDialog(shops: List<CheckinShopData>) {
        // A child dialog can only be shown while attached; a result arriving after detaching is
        // dropped.
        if (!isAdded) return
        YLShopListDialog.newInstance(shops).show(childFragmentManager, YLShopListDialog.TAG)
    }

    /** The check-in request failed: tells the user. */
    fun showCheckinError() {
        if (!isAdded) return
        YLCheckinErrorDialog.newInstance(getString(R.string.checkin_dialog_checkin_failed))
            .show(childFragmentManager, YLCheckinErrorDialog.TAG)
    }

    /** The check-in is over, whatever its outcome: closes the GPS dialog. */
    fun closeGpsDialog() {
        // Allowing state loss keeps a close that arrives after onSaveInstanceState from throwing;
        // the reference is cleared so a second call does nothing.
        gpsDialog?.let { if (it.isAdded) it.dismissAllowingStateLoss() }
        gpsDialog = null
    }

    private fun showMessage(resId: Int) {
        val context = context ?: return
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val TAG = "GPSCheckinFragment"
        const val ARGS_CHECKIN_ID = "checkin_id"
        /**
         * Seconds allowed for the first fix before the last known position is used.
         */
        const val LOCATION_TIMEOUT_SECONDS = 10L
        private const val STATE_STARTED = "started"

        /**
         * Fine and coarse are requested together in one prompt.
         */
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

        /**
         * The id goes under ARGS_CHECKIN_ID, which checkinId reads before its "link" fallback.
         */
        fun newInstance(checkinId: String): GPSCheckinFragment = GPSCheckinFragment().apply {
            arguments = Bundle().apply { putString(ARGS_CHECKIN_ID, checkinId) }
        }
    }
}
