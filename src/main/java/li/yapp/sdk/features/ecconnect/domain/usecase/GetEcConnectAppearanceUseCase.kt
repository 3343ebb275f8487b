package li.yapp.sdk.features.ecconnect.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.EcConnectAppearance
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository

/**
 * Gives the appearances of the EC Connect screens.
 */
@Singleton
class GetEcConnectAppearanceUseCase @Inject constructor(
    private val repository: YLEcConnectRepository,
) {
    /** The appearances of the EC Connect screen [uuid], as its list brought them. */
    operator fun invoke(uuid: String): EcConnectAppearance = repository.getAppearance(uuid)
}
