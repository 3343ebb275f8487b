/*
 * Publishes whether the enclosing scroll container is scrolling, through a composition local whose
 * default never reports scrolling.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** What the scrolling container around an atom view tells the views inside it. */
interface AtomScrollableContainerState {
    /** True while the container is being scrolled. */
    val isScrollInProgress: Boolean
}

/** The state of the nearest scrolling container; outside any, nothing scrolls. */
val LocalAtomScrollableContainerState: ProvidableCompositionLocal<AtomScrollableContainerState> =
    compositionLocalOf {
        // Fixed to false, so views read outside any scroll container always see an idle container.
        object : AtomScrollableContainerState {
            override val isScrollInProgress: Boolean = false
        }
    }
