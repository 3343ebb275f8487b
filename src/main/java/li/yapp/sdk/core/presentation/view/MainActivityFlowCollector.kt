/*
 * Mirrors the view model's tab-bar-info failure flag onto the main activity: true shows the
 * failure snackbar, and false dismisses whichever snackbar is current.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect

internal class MainActivityFlowCollector(private val activity: YLMainActivity) {
    suspend fun run() {
        // Collection stops while the activity is below STARTED and restarts when it returns.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.shouldShowTabBarInfoFailureSnackBar.collect {
                if (it) {
                    activity.showTabBarInfoFailureSnackBar()
                } else {
                    activity.currentSnackbar?.dismiss()
                }
            }
        }
    }
}
