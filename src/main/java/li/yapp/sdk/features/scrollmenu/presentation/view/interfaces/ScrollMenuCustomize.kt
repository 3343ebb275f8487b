/*
 * A screen reports through ScrollMenuCustomize whether the menu around it may be swiped.
 * observeScrollMenuCustomize forwards that report to a collector from the fragment's lifecycle
 * scope, so forwarding stops when the fragment is destroyed.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.ScrollMenuCustomizeCollector

/**
 * A screen shown in a tab that says whether the tab may be refreshed by a swipe while it shows
 * (a screen with its own horizontal or pull gestures turns it off).
 */
interface ScrollMenuCustomize {
    val isScrollMenuSwipeEnabled: Flow<Boolean>
}

/**
 * Hands [fragment]'s swipe setting to [collector] for as long as the fragment lives: each value
 * of its [ScrollMenuCustomize] flow, or once the default (enabled) for a screen that doesn't
 * customize it. The returned job ends the observation when cancelled.
 */
internal fun observeScrollMenuCustomize(fragment: Fragment, collector: ScrollMenuCustomizeCollector): Job =
    fragment.lifecycleScope.launch {
        val customize = fragment as? ScrollMenuCustomize
        if (customize == null) {
            // A screen without the interface sends a single value, and the job then completes.
            collector.emit(true)
        } else {
            customize.isScrollMenuSwipeEnabled.collect { collector.emit(it) }
        }
    }
