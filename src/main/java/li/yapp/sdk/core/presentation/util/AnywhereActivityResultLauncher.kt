/*
 * Tracks every ComponentActivity through application lifecycle callbacks: on creation the activity
 * gets a request key and a result launcher, on resume it is remembered, and on destroy it is
 * forgotten. launch() uses the remembered activity's launcher and files the callback class under
 * that activity's key, where the dispatcher looks for it when the result arrives. The key is saved
 * in the instance state, so a recreated activity keeps it.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import activityresult.ActivityResultDispatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Launches activities for a result from anywhere in the app, shared by the application component.
 * Once set up, it registers a launcher on every ComponentActivity as it is created, whose results
 * go to an ActivityResultDispatcher under the activity's request key, and launches from the
 * activity last resumed.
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
    private val requestKeys = WeakHashMap<ComponentActivity, String>()
    private var resumed = WeakReference<ComponentActivity>(null)
    private val requestKeyState = "${AnywhereActivityResultLauncher::class.java.name}.requestKey"

    /**
     * Must run before the activities it should serve are created; an activity created earlier has
     * no launcher, and a launch from it returns false.
     */
    fun setup(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is ComponentActivity) {
                    // A restored key takes precedence over a new one, so a recreated activity
                    // answers to the key its predecessor's launch used.
                    val requestKey = savedInstanceState?.getString(requestKeyState)
                        ?: "${activity.javaClass.name}@${System.identityHashCode(activity)}"
                    // The launcher is registered while onCreate is running, before the activity
                    // starts, as the Activity Result API requires.
                    @Suppress("UNCHECKED_CAST")
                    launchers[activity] = activity.registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult(),
                        ActivityResultDispatcher(this@AnywhereActivityResultLauncher, requestKey, activity)
                            as ActivityResultCallback<ActivityResult>,
                    )
                    requestKeys[activity] = requestKey
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is ComponentActivity) resumed = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                launchers.remove(activity)
                // A finishing activity takes its pending callback class with it; an activity being
                // recreated keeps the class for the new instance, which restores the key.
                requestKeys.remove(activity)?.let { if (activity.isFinishing) callbackClasses.remove(it) }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                if (activity is ComponentActivity) {
                    requestKeys[activity]?.let { outState.putString(requestKeyState, it) }
                }
            }
        })
    }

    /**
     * Opens [intent] from the activity last resumed; its result goes to a new [callbackClass].
     * False when no activity can launch it.
     */
    fun launch(intent: Intent, callbackClass: Class<out AnywhereActivityResultCallback>): Boolean {
        // The remembered activity is not cleared on pause, so it can be a paused activity; the
        // value is null once the activity has been collected.
        val activity = resumed.get() ?: return false
        val launcher = launchers[activity] ?: return false
        // One class per key: a second launch from the same activity before the first result comes
        // back replaces the waiting class.
        callbackClasses[requestKeys.getValue(activity)] = callbackClass
        launcher.launch(intent)
        return true
    }
}
