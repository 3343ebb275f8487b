package li.yapp.sdk.features.ecconnect.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel

/**
 * The EC Connect category screen, which drills down through the category layers.
 */
@AndroidEntryPoint
class YLEcConnectCategoryFragment : YLBaseFragment() {

    @Inject
    lateinit var viewModelFactory: YLEcConnectCategoryViewModel.Factory

    /** Told when a parameter value is picked on this screen. */
    fun interface SearchParamChangeListener {
        fun changeParam(param: QueryParamInfo.BaseParam)
    }
}
