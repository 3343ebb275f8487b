/*
 * A stateless object: setup writes one info log line and dispose does nothing, so calling either
 * in any order or any number of times has the same effect.
 */
package li.yapp.sdk.support

import android.app.Application
import android.util.Log

/**
 * The app's AppsFlyer attribution tracking. The AppsFlyer SDK is not part of this build, so no
 * install or event is attributed; setup only records that tracking is off.
 */
object YLAppsFlyer {
    private const val TAG = "YLAppsFlyer"

    fun setup(application: Application) {
        Log.i(TAG, "AppsFlyer tracking is not available in this build")
    }

    fun dispose(application: Application) {
    }
}
