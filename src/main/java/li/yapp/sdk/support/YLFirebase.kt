/*
 * Turns the Task-based Firebase Messaging token request into a suspending call. The coroutine
 * waits until the task completes, and an unsuccessful task or any exception thrown on the way
 * comes back as null instead of a failure.
 */
package li.yapp.sdk.support

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Access to Firebase, shared by the application component.
 */
@Singleton
class YLFirebase @Inject constructor() {
    /**
     * The device's Firebase Cloud Messaging token, from Firebase Messaging; null when Firebase
     * gives none (no Firebase app is set up, or the token request fails).
     */
    suspend fun fetchToken(): String? = runCatching {
        val task = FirebaseMessaging.getInstance().token
        // Cancelling the waiting coroutine does not cancel the task; when the task completes
        // later, its resume is ignored.
        suspendCancellableCoroutine<String?> { continuation ->
            task.addOnCompleteListener { continuation.resume(if (it.isSuccessful) it.result else null) }
        }
    }.getOrNull()
}
