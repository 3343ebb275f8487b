package li.yapp.sdk.features.legal.presentation

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * Screen listing the app's legal documents; it has no injected fields.
 */
@AndroidEntryPoint
class YLLegalFragment : YLBaseFragment()
