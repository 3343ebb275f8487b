package li.yapp.sdk.features.ecconnect.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository

/**
 * Fetches the EC Connect product lists.
 */
@Singleton
class YLEcConnectListUseCase @Inject constructor(
    private val repository: YLEcConnectRepository,
) {
    /** The page of the list at [url] of the EC Connect screen [uuid]. */
    suspend fun getList(url: String, uuid: String): Result<YLEcConnectListJSON> = repository.getList(url, uuid)
}
