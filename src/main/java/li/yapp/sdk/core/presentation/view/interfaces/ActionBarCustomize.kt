/*
 * Lets a fragment replace the main screen's navigation bar and report whether its content runs
 * beneath it. It also observes that for the fragment in a coroutine tied to the fragment's
 * lifecycle.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.FragmentActionBarCustomizer

/**
 * A screen that customizes the main screen's navigation bar while it is shown: a view in place of
 * the standard bar, and whether its content runs under the bar.
 */
interface ActionBarCustomize {
    /**
     * The view shown in place of the standard navigation bar, made in [container] with the
     * navigation bar's [buttons]; null keeps the standard bar.
     */
    fun createNavigationBarView(
        container: ViewGroup,
        buttons: List<YLNavigationBar.NavigationBarButtonData>,
    ): View?

    /** Whether the screen's content runs under the navigation bar, each time it changes. */
    val isContentUnderNavigationBar: Flow<Boolean>
}

/**
 * Applies [fragment]'s navigation bar customizing through [customizer] (the standard bar for a
 * screen that has none) and hands each change of its content-under-the-bar state to
 * [onContentUnderNavigationBar], while [fragment] lives. The returned job ends the observation.
 */
internal fun observeActionBarCustomize(
    fragment: Fragment,
    customizer: FragmentActionBarCustomizer,
    onContentUnderNavigationBar: suspend (Boolean) -> Unit,
): Job = fragment.lifecycleScope.launch {
    // A fragment that does not implement the interface yields null here, so the lambda returns
    // null and the standard bar is kept.
    val customize = fragment as? ActionBarCustomize
    // After customizing, collection suspends this coroutine for the life of the flow. For a
    // non-implementing fragment, flowOf(false) reports false once and completes, ending the job.
    // Otherwise the job ends when the flow completes or the fragment's lifecycle scope is
    // cancelled on destroy.
    customizer.customize { container, buttons -> customize?.createNavigationBarView(container, buttons) }
    (customize?.isContentUnderNavigationBar ?: flowOf(false)).collect { onContentUnderNavigationBar(it) }
}
