package li.yapp.sdk.features.auth.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * Sign-in screen of the member authentication; it has no injected fields.
 */
@AndroidEntryPoint
class YLAuthFragment : Hilt_YLAuthFragment()
