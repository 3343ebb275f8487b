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
)
