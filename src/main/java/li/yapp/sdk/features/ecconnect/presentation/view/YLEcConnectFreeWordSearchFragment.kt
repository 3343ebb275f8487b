package li.yapp.sdk.features.ecconnect.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * The EC Connect free-word search screen, with its search history.
 */
@AndroidEntryPoint
class YLEcConnectFreeWordSearchFragment : YLBaseFragment()
