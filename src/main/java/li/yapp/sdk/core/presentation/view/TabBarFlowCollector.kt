/*
 * Keeps the tab bar in step with the view model while the activity is started, drawing tab items
 * together with the tab bar part of the design settings.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class TabBarFlowCollector(private val activity: YLMainActivity) {

    suspend fun collect() = with(activity) {
        // Drawing happens inside the combine transform, so the bare collect() only drives the
        // flow; nothing is drawn until both flows have emitted, and a null tabBar skips the draw.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Redraws the tab bar whenever either the items or the design settings change
            viewModel
                .tabBarItems
                .combine(viewModel.applicationDesignSettings) { tabBarItems, designSettings ->
                    tabBar?.draw(tabBarItems, designSettings.tabBar)
                }
                .collect()
        }
    }
}
