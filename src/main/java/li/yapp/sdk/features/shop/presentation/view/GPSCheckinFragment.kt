package li.yapp.sdk.features.shop.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.util.SKUUtil
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase

/**
 * Checks the user in at a shop from the device's GPS position.
 */
@AndroidEntryPoint
class GPSCheckinFragment : Hilt_GPSCheckinFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var activationManager: ActivationManager

    @Inject
    lateinit var useCase: CheckinUseCase

    @Inject
    lateinit var skuUtil: SKUUtil
}
