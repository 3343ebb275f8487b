package li.yapp.sdk.features.scrollmenu.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * Screen showing a horizontally scrolling menu of child screens; it has no injected fields.
 */
@AndroidEntryPoint
class YLScrollMenuFragment : Hilt_YLScrollMenuFragment()
