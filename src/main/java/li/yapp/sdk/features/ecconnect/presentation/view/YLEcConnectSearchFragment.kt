package li.yapp.sdk.features.ecconnect.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * The EC Connect search screen: keyword, categories, prices, sale and sort order.
 */
@AndroidEntryPoint
class YLEcConnectSearchFragment : YLBaseFragment()
