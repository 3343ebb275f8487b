/*
 * The callback contract for results of screens opened through the app-wide launcher.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import androidx.activity.result.ActivityResult

/**
 * Handles the result of a screen opened through [AnywhereActivityResultLauncher]. The class is
 * registered under a request key and built through its no-argument constructor when the result
 * arrives (ActivityResultDispatcher), so it can outlive the activity that launched the screen.
 */
interface AnywhereActivityResultCallback {
    /**
     * receivedActivity is the instance that received the result, which can be a recreation of the
     * one that launched.
     */
    fun onActivityResult(receivedActivity: Activity, result: ActivityResult)
}
