package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Member authentication: signs in and out through the remote data source and maps its answers.
 */
@Singleton
class YLAuthRepository @Inject constructor(
    private val remoteDataSource: YLAuthRemoteDataSource,
    private val mapper: AuthJSONMapper,
    private val service: YLService,
) {
    /** Signs in with [email] and [password]; the member's account, or a failure. */
    suspend fun signIn(email: String, password: String): Result<String> =
        runCatching { mapper.toAccount(remoteDataSource.signIn(email, password)) }

    /** Tells the server that the signed-in member uses this device; a failure is returned, not thrown. */
    suspend fun sendAccount(): Result<Unit> = runCatching { remoteDataSource.sendAccount(emptyMap()) }

    /** Sends the signed-in member's e-mail address to the server; a failure is returned, not thrown. */
    suspend fun sendEmail(email: String): Result<Unit> =
        runCatching { remoteDataSource.sendAccount(mapOf("email" to email)) }
}
