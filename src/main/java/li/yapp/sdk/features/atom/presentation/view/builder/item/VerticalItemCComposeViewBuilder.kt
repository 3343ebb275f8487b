/*
 * Draws a VerticalItemC blueprint by passing its content, AtomItemStyle.Vertical and the atom
 * interface to the shared AtomItem composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.AtomItem
import li.yapp.sdk.features.atom.presentation.view.composable.item.AtomItemStyle
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a VerticalItemC view with Compose.
 */
class VerticalItemCComposeViewBuilder @Inject constructor() : ViewBuilder {

    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        // The caller's modifier passes through unchanged, so the parent decides size and
        // placement. A blueprint of any other type makes the cast throw ClassCastException.
        AtomItem(modifier, (blueprint as VerticalItemCViewBlueprint).content, AtomItemStyle.Vertical, atomInterface)
    }
}
