/*
 * Draws a ButtonBlockViewBlueprint as a Material 3 button labelled with its text; a tap sends a
 * LinkAction event carrying the block's action and tracking data to the atom interface, which
 * handles it.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a ButtonBlock view: a tap runs the block's action.
 */
class ButtonBlockViewBuilder @Inject constructor() : ViewBuilder {

    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        // Throws if given any other blueprint type.
        val button = blueprint as ButtonBlockViewBlueprint
        // The caller's modifier gets 16 dp of side padding and 8 dp of top and bottom padding
        // added around the button.
        Button(
            onClick = { atomInterface.event(AtomInterface.Event.LinkAction(button.action, button.eventTracking)) },
            modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(button.text)
        }
    }
}
