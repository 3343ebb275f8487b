/*
 * A plain class of hooks that do nothing. isTangerineEnabled returns false at once without
 * suspending, and setup only writes a log line. The button, activity-result and release hooks
 * return straight away. None of them keeps state, so the order of calls and repeated calls change
 * nothing.
 */
package li.yapp.sdk.support

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * The Tangerine SDK support (in-store beacons and its own floating button); ApplicationModule
 * provides it. The Tangerine SDK is not part of this build, so Tangerine is never enabled: it
 * adds no button, asks for no permission and leaves the geo-push permission to the notifier.
 */
class YLTangerine {

    /** Whether Tangerine runs in this app; always false without the SDK. */
    suspend fun isTangerineEnabled(context: Context): Boolean = false

    /** Adds Tangerine's floating button to [container]; nothing without the SDK. */
    fun addCustomButton(container: ViewGroup) {
    }

    /**
     * Starts Tangerine for [activity], asking for its permissions through [permissionManager]
     * when [needPermission]; nothing happens while Tangerine is not enabled.
     */
    fun setup(activity: Activity, permissionManager: PermissionManager, needPermission: Boolean) {
        // The line is logged on every call, whatever needPermission is, and the permission manager
        // is never asked for anything.
        Log.i(TAG, "Tangerine is not available in this build")
    }

    /** Hands Tangerine the result of a screen it opened; none is opened without the SDK. */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
    }

    /** Stops Tangerine when the main screen goes away. */
    fun release(application: Application) {
    }

    private companion object {
        const val TAG = "YLTangerine"
    }
}
