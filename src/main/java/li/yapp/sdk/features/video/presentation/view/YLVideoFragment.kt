package li.yapp.sdk.features.video.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import javax.inject.Inject

/**
 * Video list screen.
 */
@AndroidEntryPoint
class YLVideoFragment : Hilt_YLVideoFragment() {
    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var router: Router

    @Inject
    internal lateinit var viewModelFactory: YLVideoViewModel.Factory
}
