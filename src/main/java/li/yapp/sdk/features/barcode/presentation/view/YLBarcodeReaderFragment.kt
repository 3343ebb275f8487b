package li.yapp.sdk.features.barcode.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * The barcode reader screen; asks for the camera permission through [permissionManager].
 */
@AndroidEntryPoint
class YLBarcodeReaderFragment : Hilt_YLBarcodeReaderFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager
}
