/*
 * Adds nothing to the repository call; it only gives the detail fetch an injectable singleton
 * entry.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectDetailJSON
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository

/**
 * Fetches the detail of an EC Connect product.
 */
@Singleton
class YLEcConnectDetailUseCase @Inject constructor(
    private val repository: YLEcConnectRepository,
) {
    /**
     * Returns the repository's Result for url unchanged.
     */
    suspend fun getDetail(url: String): Result<YLEcConnectDetailJSON> = repository.getDetail(url)
}
