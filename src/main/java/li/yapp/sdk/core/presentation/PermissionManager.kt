package li.yapp.sdk.core.presentation

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Requests runtime permissions for one fragment or activity; the DI modules build one per owner.
 * The request launcher is registered when the manager is built, which is while its owner is
 * being created, as the Activity Result API requires.
 */
class PermissionManager(
    private val caller: ActivityResultCaller,
) {
    /** The answer for each permission asked, by name. */
    data class PermissionRequestResult(val results: Map<String, Boolean>) {
        /** True when every permission asked was granted (and at least one was asked). */
        val allGranted: Boolean get() = results.isNotEmpty() && results.values.all { it }

        /** True when at least one permission asked was granted. */
        val anyGranted: Boolean get() = results.values.any { it }
    }

    /**
     * The permission explanations the app shows once each: push notifications, the location used
     * by geo-targeted pushes, and the Tangerine SDK's own permissions.
     */
    enum class Permissions {
        PUSH,
        GEO_PUSH_LOCATION,
        TANGERINE,
    }

    private var pendingCallback: ((PermissionRequestResult) -> Unit)? = null

    /**
     * True from the moment the answer to a permission dialog arrives until the owner is next
     * paused: the owner's resume that follows is the return from that dialog.
     */
    var resumeFromRequestPermission: Boolean = false
        private set

    init {
        (caller as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                resumeFromRequestPermission = false
            }
        })
    }

    private val launcher =
        caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            resumeFromRequestPermission = true
            val callback = pendingCallback
            pendingCallback = null
            callback?.invoke(PermissionRequestResult(results))
        }

    private val context: Context?
        get() = when (caller) {
            is Fragment -> caller.context
            is Context -> caller
            else -> null
        }

    /**
     * Asks for [permissions]; permissions already granted are answered at once without showing
     * the system dialog.
     */
    fun requestPermissions(
        permissions: Array<String>,
        callback: (PermissionRequestResult) -> Unit,
    ) {
        val context = context
        if (context != null && permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        ) {
            callback(PermissionRequestResult(permissions.associateWith { true }))
            return
        }
        pendingCallback = callback
        launcher.launch(permissions)
    }

    /** Whether each of [permissions] is granted now, without asking. */
    fun checkPermissionStates(permissions: Array<String>): PermissionRequestResult {
        val context = context
        return PermissionRequestResult(permissions.associateWith {
            context != null && ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        })
    }

    /** Suspends until the user has answered the request for [permissions]. */
    suspend fun requestPermissions(permissions: Array<String>): PermissionRequestResult =
        suspendCancellableCoroutine { continuation ->
            requestPermissions(permissions) { result ->
                if (continuation.isActive) continuation.resume(result)
            }
        }

    companion object {
        /** The least the shop map's position needs: the approximate location. */
        val minimumLocationPermissions: Array<String> = arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
