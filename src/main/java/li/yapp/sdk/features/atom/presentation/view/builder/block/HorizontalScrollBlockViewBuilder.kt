/*
 * Shows a horizontal-scroll blueprint's items in a lazily composed row. Each item is drawn by the
 * builder the injected map holds for its runtime class.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a HorizontalScrollBlock view; [builders] build its items.
 */
class HorizontalScrollBlockViewBuilder @Inject constructor(
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>,
) : ViewBuilder {

    /** The block's items in one row that scrolls sideways, each 160 dp wide. */
    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        // Only the row gets the caller's modifier. Items are composed as they scroll into view,
        // not all at once, so a long list costs little until it is scrolled.
        LazyRow(modifier) {
            // Items are keyed by position, and an item whose class has no builder takes no width.
            // Any other blueprint type makes the cast throw ClassCastException.
            items((blueprint as HorizontalScrollBlockViewBlueprint).items) { item ->
                builders[item::class.java]?.get()?.Build(Modifier.width(160.dp), item, atomInterface)
            }
        }
    }
}
