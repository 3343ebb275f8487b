package li.yapp.sdk.features.ecconnect.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * Lets the user pick several values of one EC Connect search parameter.
 */
@AndroidEntryPoint
class YLEcConnectSearchMultipleSelectionFragment : YLBaseFragment()
