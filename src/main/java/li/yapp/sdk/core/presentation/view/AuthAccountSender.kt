/*
 * Looks up the stored email from the authentication manager and sends it through the auth
 * repository, skipping null or empty addresses.
 */
package li.yapp.sdk.core.presentation.view

internal class AuthAccountSender(private val activity: YLMainActivity) {

    suspend fun send() = with(activity) {
        val email = authenticationManager.getEmail()

        if (!email.isNullOrEmpty()) {
            authRepository.sendEmail(email)
        }
    }
}
