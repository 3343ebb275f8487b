/*
 * Draws a title blueprint's text as a single heading in the theme's titleLarge style.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a TitleBlock view.
 */
class TitleBlockViewBuilder @Inject constructor() : ViewBuilder {

    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        // Padding is chained after the caller's modifier, so any size the caller sets includes the
        // 16 dp sides and 12 dp top and bottom. The blueprint must be a TitleBlockViewBlueprint,
        // or the cast throws.
        Text(
            text = (blueprint as TitleBlockViewBlueprint).text,
            modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
