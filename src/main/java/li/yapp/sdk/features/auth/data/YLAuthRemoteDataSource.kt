package li.yapp.sdk.features.auth.data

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
    /** Posts the member's account (with [fields] such as the e-mail address) to the server. */
    suspend fun sendAccount(fields: Map<String, String>) {
        val response = service.sendAuthAccount(fields)
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
    }
}
