package li.yapp.sdk.features.ecconnect.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.ecconnect.presentation.util.EcConnectImageLoader
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel

/**
 * The EC Connect product detail screen.
 */
@AndroidEntryPoint
class YLEcConnectDetailFragment : YLBaseFragment() {

    @Inject
    lateinit var textAppearanceMapper: TextAppearanceMapper

    @Inject
    lateinit var imageLoader: EcConnectImageLoader

    @Inject
    lateinit var viewModelFactory: YLEcConnectDetailViewModel.Factory
}
