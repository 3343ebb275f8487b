/*
 * Lays a grid blueprint's items out in rows of a fixed column count, in list order. Each item is
 * drawn by the builder the injected map holds for its runtime class.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a GridBlock view; [builders] build its items.
 */
class GridBlockViewBuilder @Inject constructor(
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>,
) : ViewBuilder {

    /** The block's items in rows of equal cells; the last row's empty cells stay blank. */
    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        val grid = blueprint as GridBlockViewBlueprint
        Column(modifier) {
            // chunked splits the items into rows of at most columns items, so five items in two
            // columns give rows of 2, 2 and 1. columns must be at least 1, or chunked throws.
            grid.items.chunked(grid.columns).forEach { row ->
                Row {
                    // Weight 1 on every cell makes the cells share the row width equally. An item
                    // with no builder emits nothing, so the rest of its row widens into the gap.
                    row.forEach { item -> builders[item::class.java]?.get()?.Build(Modifier.weight(1f), item, atomInterface) }
                    // Pads a short last row with weighted spacers. In the example, 2 - 1 gives one
                    // spacer, which keeps the lone item at half width.
                    repeat(grid.columns - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }
}
