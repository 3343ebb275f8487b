package li.yapp.sdk.features.freelayout.view

import javax.inject.Inject
import li.yapp.sdk.features.freelayout.domain.usecase.FreeLayoutPopupUseCase

/**
 * Opens a free-layout page as a popup dialog, loaded through [useCase].
 */
class FreeLayoutPopupLauncher @Inject constructor(
    private val useCase: FreeLayoutPopupUseCase,
)
