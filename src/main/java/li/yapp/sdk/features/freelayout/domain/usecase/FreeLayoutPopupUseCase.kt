package li.yapp.sdk.features.freelayout.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.freelayout.YLBioRepository

/**
 * Loads the free-layout page shown as a popup, through [repository].
 */
@Singleton
class FreeLayoutPopupUseCase @Inject constructor(
    private val repository: YLBioRepository,
)
