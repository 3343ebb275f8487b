package li.yapp.sdk.features.freelayout

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository

/**
 * The free-layout (bio) screen.
 */
@AndroidEntryPoint
class YLBioFragment : Hilt_YLBioFragment() {

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    @Inject
    lateinit var activationManager: ActivationManager
}
