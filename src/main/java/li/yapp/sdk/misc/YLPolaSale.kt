/*
 * Reads the is_pola_sale boolean resource, and logs backgrounding with the activity's class name.
 */
package li.yapp.sdk.misc

import android.app.Activity
import android.util.Log
import li.yapp.sdk.R

/**
 * The POLA sales build of the app (set by the is_pola_sale resource), which reports when the app
 * goes to the background.
 */
object YLPolaSale {
    private const val TAG = "YLPolaSale"

    fun isPolaSale(activity: Activity): Boolean =
        activity.resources.getBoolean(R.bool.is_pola_sale)

    fun onAppBackground(activity: Activity) {
        // Only a log line at info level; nothing else is recorded.
        Log.i(TAG, "app went to the background from ${activity.javaClass.simpleName}")
    }
}
