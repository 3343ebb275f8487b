package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds the view of one [li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint] type.
 */
interface ViewBuilder {

    /**
     * Draws [blueprint] (of this builder's type); taps go to [atomInterface]. A builder that
     * doesn't override it draws nothing yet.
     */
    @Composable
    fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
    }
}
