/*
 * Draws the full-screen loading indicator of the ScreenWithNavigationBar type; it ignores both
 * modifier and blueprint, so every blueprint routed here looks the same.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds the progress view.
 */
class ProgressViewBuilder @Inject constructor() : ViewBuilder {

    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
    }
}
