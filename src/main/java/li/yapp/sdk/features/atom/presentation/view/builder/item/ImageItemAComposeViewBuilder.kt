/*
 * Draws an ImageItemA blueprint by passing its content, AtomItemStyle.Image and the atom interface
 * to the shared AtomItem composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.AtomItem
import li.yapp.sdk.features.atom.presentation.view.composable.item.AtomItemStyle
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a ImageItemA view with Compose.
 */
class ImageItemAComposeViewBuilder @Inject constructor() : ViewBuilder {

    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        // The caller's modifier passes through unchanged, so the parent decides size and
        // placement. A blueprint of any other type makes the cast throw ClassCastException.
        AtomItem(modifier, (blueprint as ImageItemAViewBlueprint).content, AtomItemStyle.Image, atomInterface)
    }
}
