/*
 * Draws a VideoItemA blueprint through the VideoItemA composable. Unlike the AtomItem builders, it
 * hands over the whole blueprint rather than its content, together with the injected
 * ExoPlayerInstancePool and the atom interface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a VideoItemA view with Compose, with players from [exoPlayerInstancePool].
 */
class VideoItemAComposeViewBuilder @Inject constructor(
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ViewBuilder {

    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        // The caller's modifier passes through unchanged. A blueprint of another type makes the
        // cast throw ClassCastException.
        VideoItemA(modifier, blueprint as VideoItemAViewBlueprint, exoPlayerInstancePool, atomInterface)
    }
}
