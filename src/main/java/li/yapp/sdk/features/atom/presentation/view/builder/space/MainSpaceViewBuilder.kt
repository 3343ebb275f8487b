/*
 * Renders a main-space blueprint as a plain column of its blocks. Each block is built at full
 * width by the injected builder registered for its runtime class.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.space

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a main space view; [builders] build its nested views.
 */
class MainSpaceViewBuilder @Inject constructor(
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>,
) : ViewBuilder {

    /** The space's blocks, top to bottom. */
    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        // The column does not scroll by itself and composes every block at once. The caller's
        // modifier applies only to the column, and blocks without a builder are skipped.
        Column(modifier) {
            (blueprint as MainSpaceViewBlueprint).blocks.forEach { block ->
                builders[block::class.java]?.get()?.Build(Modifier.fillMaxWidth(), block, atomInterface)
            }
        }
    }
}
