package li.yapp.sdk.features.ecconnect.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper

/**
 * EC Connect lists, details and appearances: fetched by the remote data source, the appearances
 * mapped to entities.
 */
@Singleton
class YLEcConnectRepository @Inject constructor(
    private val remoteDataSource: YLEcConnectRemoteDataSource,
    private val appearanceMapper: AppearanceMapper,
)
