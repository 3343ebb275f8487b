/*
 * Draws the error screen for an ErrorViewBlueprint, with a reload icon and label whose tap sends
 * ReloadContent, the same event the fragment's reloadData sends.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds the error view, whose button loads the page again.
 */
class ErrorViewBuilder @Inject constructor() : ViewBuilder {

    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        // The cast throws if any other blueprint type is routed to this builder.
        ErrorScreen(
            modifier,
            (blueprint as ErrorViewBlueprint).errorType,
            R.drawable.ic_reload,
            R.string.common_text_reload,
        ) { atomInterface.event(AtomInterface.Event.ReloadContent) }
    }
}
