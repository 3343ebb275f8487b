package li.yapp.sdk.support

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Access to Firebase, shared by the application component.
 */
@Singleton
class YLFirebase @Inject constructor() {
    /**
     * The device's Firebase Cloud Messaging token. Firebase Messaging is not part of this build,
     * so there is none.
     */
    suspend fun fetchToken(): String? = null
}
