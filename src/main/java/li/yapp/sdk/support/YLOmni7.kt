/*
 * A stateless object: setup writes one info log line and dispose does nothing, so neither keeps
 * anything between calls.
 */
package li.yapp.sdk.support

import android.app.Application
import android.util.Log

/**
 * The app's omni7 (Seven & i) member integration. Its SDK is not part of this build, so no
 * member session is kept.
 */
object YLOmni7 {
    private const val TAG = "YLOmni7"

    fun setup(application: Application) {
        Log.i(TAG, "omni7 is not available in this build")
    }

    fun dispose() {
    }
}
