/*
 * Wraps the YLService calls for sign-in and account posting, so that a failed account post is
 * thrown as an error. YLAuthRepository catches these and returns them as a Result.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.AuthSignInJSON
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Calls the authentication endpoints of the content API.
 */
@Singleton
class YLAuthRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** Signs in with [email] and [password]; a refused sign-in is thrown as an HttpException. */
    suspend fun signIn(email: String, password: String): AuthSignInJSON =
        service.signIn(mapOf("email" to email, "password" to password))

    /** Posts the member's account (with [fields] such as the e-mail address) to the server. */
    suspend fun sendAccount(fields: Map<String, String>) {
        // Retrofit's isSuccessful covers only 2xx codes, so any other status is thrown with the
        // response attached, for the caller's runCatching to catch.
        val response = service.sendAuthAccount(fields)
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
    }
}
