/*
 * Tracks the device's messaging token for each activated app. updateToken(activationCode) clears
 * the kept token whenever the app changes, and the plain updateToken then fetches a token and
 * stores it if it differs. Both fields are volatile, so a thread reading them sees the latest
 * write.
 */
package li.yapp.sdk.core.domain.usecase

import android.content.Context
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLFirebase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Registers the device for Firebase Cloud Messaging.
 */
@Singleton
class FirebaseCloudMessagingUseCase @Inject constructor(
    private val runtimeChecker: RuntimeChecker,
    private val service: YLService,
    private val firebase: YLFirebase,
    private val activationManager: ActivationManager,
) {
    /**
     * Checks the runtime the app runs in; RuntimeConfigModule builds it from the application
     * context.
     */
    class RuntimeChecker(
        private val context: Context,
    )

    /** The token last seen, so an unchanged token is not handled twice. */
    @Volatile
    var currentToken: String? = null
        private set

    /** The activation code of the app the kept token belongs to. */
    @Volatile
    private var currentActivationCode: String? = null

    /**
     * Reads the device's messaging token for the app activated with [activationCode]; after a
     * change of app the token counts as new, so it is kept again for that app.
     */
    suspend fun updateToken(activationCode: String) {
        if (activationCode != currentActivationCode) {
            currentActivationCode = activationCode
            // Clearing the token makes the next fetch count as a change even when the device token
            // is the same. For example, token T kept for app A is stored again after switching to
            // app B.
            currentToken = null
        }
        updateToken()
    }

    /** Reads the device's messaging token and keeps it when it has changed. */
    suspend fun updateToken() {
        // A null fetch returns early and leaves the kept token as it was.
        val token = firebase.fetchToken() ?: return
        if (token != currentToken) {
            currentToken = token
        }
    }
}
