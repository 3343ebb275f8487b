/*
 * Holds one started flag as the app's monitoring state. setup turns it on and writes an info log
 * line, and dispose turns it off. It is a singleton of the injection component, so every class
 * that injects it reads the same flag.
 */
package li.yapp.sdk.support

import android.util.Log
import android.content.Context
import li.yapp.sdk.config.YLDefaultManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * New Relic support, shared by the application component.
 */
@Singleton
class NewRelicSupport @Inject constructor(
    private val defaultManager: YLDefaultManager,
) {
    /** True between setup and dispose. */
    var isStarted: Boolean = false
        /**
         * Only setup and dispose change the flag, so code outside the class can only read it.
         */
        private set

    /**
     * Starts crash and performance monitoring. New Relic's agent is not part of this build, so
     * nothing is reported; only the state is kept.
     */
    fun setup(context: Context) {
        isStarted = true
        Log.i(TAG, "New Relic monitoring is not available in this build")
    }

    /**
     * Sets the flag to false without checking it, so calling it twice or before setup also leaves
     * it false.
     */
    fun dispose() {
        isStarted = false
    }

    private companion object {
        const val TAG = "NewRelicSupport"
    }
}
