/*
 * Shows a popup page in two steps. The page is loaded on the caller's dispatcher, and then the
 * dialog is created and shown on the main thread. The fragment's own child manager is preferred,
 * and the activity's manager is used only while the activity is still alive.
 */
package li.yapp.sdk.features.freelayout.view

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.freelayout.domain.usecase.FreeLayoutPopupUseCase
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog

/**
 * Opens a free-layout page as a popup dialog, loaded through [useCase].
 */
class FreeLayoutPopupLauncher @Inject constructor(
    private val useCase: FreeLayoutPopupUseCase,
) {
    /**
     * Loads the popup page [key] and shows it over [fragment] (over [activity] when the fragment
     * is no longer attached); false when there was no page to show or no screen to show it on.
     */
    suspend fun execute(activity: FragmentActivity, fragment: YLBaseFragment, key: String): Boolean {
        val page = useCase.getPopupPage(key) ?: return false
        // Fragment managers and dialogs must be used on the main thread.
        return withContext(Dispatchers.Main) {
            val manager = when {
                fragment.isAdded -> fragment.childFragmentManager
                !activity.isFinishing && !activity.isDestroyed -> activity.supportFragmentManager
                else -> return@withContext false
            }
            // Showing a dialog after its manager has saved state would throw, so the popup is
            // skipped and false is returned.
            if (manager.isStateSaved) return@withContext false
            YLFreeLayoutDialog.newInstance(page).show(manager, YLFreeLayoutDialog.TAG)
            true
        }
    }
}
