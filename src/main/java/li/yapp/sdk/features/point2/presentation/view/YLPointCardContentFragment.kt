package li.yapp.sdk.features.point2.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * The card content shown inside the point card (point2) screen; it has no injected fields.
 */
@AndroidEntryPoint
class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {
    companion object {
        fun newInstance(): YLPointCardContentFragment = YLPointCardContentFragment()
    }
}
