package li.yapp.sdk.features.point1.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel
import javax.inject.Inject

/**
 * My page (point card 1) screen.
 */
class YLMypageFragment : YLBaseFragment() {

    /**
     * The two-view layout of the my page screen.
     */
    @AndroidEntryPoint
    class YLMypageTwoViewFragment : YLBaseFragment() {
        @Inject
        lateinit var viewModelFactory: MyPageTwoViewModel.Factory
    }
}
