package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Launches activities for a result from anywhere in the app, shared by the application component.
 * Once set up, it registers a launcher on every ComponentActivity as it is created and launches
 * from the activity last resumed.
 */
@Singleton
class AnywhereActivityResultLauncher @Inject constructor() {

    /**
     * The callback classes waiting for a result, by request key; ActivityResultDispatcher builds
     * the one registered under its key when the result arrives and then removes the key.
     */
    @JvmField
    val callbackClasses: HashMap<String, Class<out AnywhereActivityResultCallback>> = HashMap()

    private val launchers = WeakHashMap<ComponentActivity, ActivityResultLauncher<Intent>>()
    private val pending = WeakHashMap<ComponentActivity, (ActivityResult) -> Unit>()
    private var resumed = WeakReference<ComponentActivity>(null)

    fun setup(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is ComponentActivity) {
                    launchers[activity] = activity.registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                    ) { result -> pending.remove(activity)?.invoke(result) }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is ComponentActivity) resumed = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                launchers.remove(activity)
                pending.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * Opens [intent] from the activity last resumed and suspends until its result; null when no
     * activity can launch it.
     */
    suspend fun launch(intent: Intent): ActivityResult? {
        val activity = resumed.get() ?: return null
        val launcher = launchers[activity] ?: return null
        return suspendCancellableCoroutine { continuation ->
            pending[activity] = { result -> if (continuation.isActive) continuation.resume(result) }
            launcher.launch(intent)
        }
    }
}
