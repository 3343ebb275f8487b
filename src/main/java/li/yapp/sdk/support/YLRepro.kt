/*
 * A stateless object: setup writes one info log line and dispose ignores its application, so
 * either one can run any number of times.
 */
package li.yapp.sdk.support

import android.app.Application
import android.util.Log

/**
 * The app's Repro analytics and in-app messages. The Repro SDK is not part of this build, so
 * nothing is recorded.
 */
object YLRepro {
    private const val TAG = "YLRepro"

    fun setup(application: Application) {
        Log.i(TAG, "Repro is not available in this build")
    }

    fun dispose(application: Application) {
    }
}
