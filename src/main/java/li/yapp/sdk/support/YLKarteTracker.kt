/*
 * A stateless object: setup writes one info log line, dispose does nothing, and getFederatedId
 * returns the same empty string for every key it is given.
 */
package li.yapp.sdk.support

import android.app.Application
import android.util.Log

/**
 * The app's KARTE user tracking. The KARTE SDK is not part of this build, so nothing is tracked.
 */
object YLKarteTracker {
    private const val TAG = "YLKarteTracker"

    fun setup(application: Application) {
        Log.i(TAG, "KARTE tracking is not available in this build")
    }

    fun dispose() {
    }

    /** The KARTE visitor's id that the app's user is federated under for [key]; empty without the SDK. */
    fun getFederatedId(key: String): String = ""
}
