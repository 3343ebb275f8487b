package li.yapp.sdk.features.ecconnect.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository

/**
 * Fetches the EC Connect product lists.
 */
@Singleton
class YLEcConnectListUseCase @Inject constructor(
    private val repository: YLEcConnectRepository,
)
