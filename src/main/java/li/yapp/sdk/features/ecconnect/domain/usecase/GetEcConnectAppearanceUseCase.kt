package li.yapp.sdk.features.ecconnect.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository

/**
 * Gives the appearances of the EC Connect screens.
 */
@Singleton
class GetEcConnectAppearanceUseCase @Inject constructor(
    private val repository: YLEcConnectRepository,
)
