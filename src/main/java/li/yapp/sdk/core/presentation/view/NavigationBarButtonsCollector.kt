/*
 * Redraws the main navigation bar with right-side buttons built from each emitted button list,
 * only while the activity is started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect

internal class NavigationBarButtonsCollector(private val activity: YLMainActivity) {

    suspend fun collect() = with(activity) {
        // Collection pauses below STARTED and starts again on each start, so this call suspends
        // until the activity is destroyed.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel
                .navigationBarButtons
                .collect { navigationBarButtons ->
                    navigationBar.createRightNavigationButtonsView(navigationBarButtons).let { navigationButtons ->
                        navigationBar.draw(binding.mainNavigationBarLayout, navigationButtonsView = navigationButtons)
                    }
                }
        }
    }
}
