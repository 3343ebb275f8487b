package li.yapp.sdk.config

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.WeakHashMap

/**
 * Routes the app's links to its screens.
 */
class YLRouter {
    companion object {
        /** The activities' launchers, kept only as long as each activity lives. */
        private val launchers = WeakHashMap<ComponentActivity, ActivityResultLauncher<Intent>>()
        private val callbacks = WeakHashMap<ComponentActivity, (ActivityResult) -> Unit>()

        /**
         * Registers, while [activity] is being created (as the Activity Result API requires), the
         * launcher that the router uses to open a screen for a result from that activity.
         */
        fun registerActivityResultLaunchers(activity: ComponentActivity) {
            launchers[activity] =
                activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    callbacks.remove(activity)?.invoke(result)
                }
        }

        /**
         * Opens [intent] from [activity] and hands its result to [onResult]; false when no
         * launcher was registered for the activity.
         */
        fun launchForResult(
            activity: ComponentActivity,
            intent: Intent,
            onResult: (ActivityResult) -> Unit,
        ): Boolean {
            val launcher = launchers[activity] ?: return false
            callbacks[activity] = onResult
            launcher.launch(intent)
            return true
        }
    }
}
