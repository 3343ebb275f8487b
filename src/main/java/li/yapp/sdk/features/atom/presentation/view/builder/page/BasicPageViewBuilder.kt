/*
 * Renders a basic page blueprint as one vertically scrolling column of its spaces. Each space is
 * built at full width by the injected builder registered for its runtime class.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a basic page view; [builders] build its nested views.
 */
class BasicPageViewBuilder @Inject constructor(
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>,
) : ViewBuilder {

    /** The page's spaces, top to bottom, scrolling together. */
    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        // rememberScrollState keeps the scroll position across recompositions. The column is not
        // lazy and gives its children unbounded height, so no space may hold a vertically
        // scrolling lazy list. A space with no builder is skipped.
        Column(modifier.verticalScroll(rememberScrollState())) {
            (blueprint as BasicPageViewBlueprint).spaces.forEach { space ->
                builders[space::class.java]?.get()?.Build(Modifier.fillMaxWidth(), space, atomInterface)
            }
        }
    }
}
