package li.yapp.sdk.features.ecconnect.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.ecconnect.presentation.util.EcConnectImageLoader
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel

/**
 * The EC Connect product list screen.
 */
@AndroidEntryPoint
class YLEcConnectListFragment : Hilt_YLEcConnectListFragment() {

    @Inject
    lateinit var imageLoader: EcConnectImageLoader

    @Inject
    lateinit var viewModelFactory: YLEcConnectListViewModel.Factory

    /** True while a page of the list is being loaded, so no second load starts. */
    @JvmField
    var isLoading: Boolean = false

    companion object
}
