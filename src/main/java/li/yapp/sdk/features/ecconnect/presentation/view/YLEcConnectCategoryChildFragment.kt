package li.yapp.sdk.features.ecconnect.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel

/**
 * One layer of the EC Connect category drill-down.
 */
@AndroidEntryPoint
class YLEcConnectCategoryChildFragment : YLBaseFragment() {

    @Inject
    lateinit var viewModelFactory: YLEcConnectCategoryChildViewModel.Factory
}
