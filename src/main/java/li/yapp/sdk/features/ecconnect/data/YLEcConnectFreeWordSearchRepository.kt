package li.yapp.sdk.features.ecconnect.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The free-word search history of EC Connect.
 */
@Singleton
class YLEcConnectFreeWordSearchRepository @Inject constructor(
    private val localDataSource: EcConnectFreeWordSearchLocalDataSource,
)
