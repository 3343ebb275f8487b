package li.yapp.sdk.features.ecconnect.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Fetches EC Connect lists, details and appearances from the content server.
 */
@Singleton
class YLEcConnectRemoteDataSource @Inject constructor(
    private val service: YLService,
)
