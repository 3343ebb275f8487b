package li.yapp.sdk.features.ecconnect.presentation.view.dialog

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog

/**
 * Shows the images of an EC Connect product full screen, one page each.
 */
@AndroidEntryPoint
class YLEcConnectImagePagerDialog : FullScreenDialog()
