/*
 * A Robolectric plugin hook that runs before each test's application is set up. It uses reflection
 * on named private fields to put the process lifecycle owner's counters and flags back to the
 * values of a fresh process, and gives the owner a new registry. This way lifecycle events from an
 * earlier test's activities can't carry over into the next test.
 */
package li.yapp.sdk

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test's application is a new process: lifecycle-process's owner, a static that Robolectric
 * keeps from one test to the next, starts over before the application is created (AppRun attaches it).
 */
class ProcessLifecycleReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) =
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("startedCounter", 0)
        set("resumedCounter", 0)
        set("pauseSent", true)
        set("stopSent", true)
        set("registry", LifecycleRegistry(owner))
    }
}
