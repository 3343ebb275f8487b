/*
 * Builds a custom navigation bar from the view model's current buttons with a factory the caller
 * supplies, then installs it or falls back to the default bar.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.YLNavigationBar

internal class FragmentActionBarCustomizer(private val activity: YLMainActivity) {

    fun customize(factory: (ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?) = with(activity) {
        val navigationBarContainer = binding.navigationBarContainer

        // Launched in lifecycleScope, so customize returns at once and the work is cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch {
            val navigationBarButtons = viewModel.navigationBarButtons
            // Only the first emission is used, so later button changes do not rebuild this view.
            val navigationBarButtonList = navigationBarButtons.first()

            val navigationBarView = factory(navigationBarContainer, navigationBarButtonList)

            // A null result from the factory means there is no custom view, so the bar is reset.
            if (navigationBarView == null) resetNavigationBar() else replaceNavigationBar(navigationBarView)
        }
    }
}
