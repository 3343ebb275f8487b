package li.yapp.sdk.features.freelayout.view.dialog

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository

/**
 * A free-layout page shown as a popup dialog.
 */
@AndroidEntryPoint
class YLFreeLayoutDialog : Hilt_YLFreeLayoutDialog() {

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    /**
     * True once the page itself asked the dialog to close (DismissDialogAction), set before the
     * dismiss, so the dismiss callbacks can tell it from a close by the user.
     */
    @JvmField
    var isDismissRequested: Boolean = false
}
