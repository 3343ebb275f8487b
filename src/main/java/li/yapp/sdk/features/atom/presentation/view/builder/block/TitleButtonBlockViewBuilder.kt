/*
 * Renders a title-with-button blueprint as one row. A tap on the button becomes an AtomInterface
 * LinkAction event carrying the block's action and tracking data.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a TitleButtonBlock view: the heading with its button at the end; a tap on the button runs
 * the block's action.
 */
class TitleButtonBlockViewBuilder @Inject constructor() : ViewBuilder {

    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        val block = blueprint as TitleButtonBlockViewBlueprint
        // Start padding is 16 dp and end padding 8 dp. Centring both children vertically keeps the
        // button level with a title that wraps to several lines.
        Row(modifier.padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the title all the width the button leaves. A long title therefore
            // wraps instead of pushing the button out of the row.
            Text(block.title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            // Each tap sends a new event. The cast above requires a TitleButtonBlockViewBlueprint,
            // or it throws ClassCastException.
            TextButton(onClick = { atomInterface.event(AtomInterface.Event.LinkAction(block.action, block.eventTracking)) }) {
                Text(block.buttonText)
            }
        }
    }
}
