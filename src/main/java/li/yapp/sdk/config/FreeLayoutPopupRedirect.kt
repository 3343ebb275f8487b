package li.yapp.sdk.config

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher

class FreeLayoutPopupRedirect(
    private val launcher: FreeLayoutPopupLauncher,
    private val activity: FragmentActivity,
    private val fragment: YLBaseFragment,
    private val key: String
) {
    suspend fun execute() {
        // When the launcher returns false no popup appeared, so a toast tells the user no data was
        // found.
        if (!launcher.execute(activity, fragment, key)) {
            // Switch to the main thread, since execute may be resumed on a background dispatcher.
            withContext(Dispatchers.Main) {
                PopupNoDataToast(activity).show()
            }
        }
    }
}
