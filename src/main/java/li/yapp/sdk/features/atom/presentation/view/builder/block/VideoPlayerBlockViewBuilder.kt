/*
 * Stacks a video-player blueprint's videos in a column. Each video is drawn by the VideoItemA
 * composable, which receives the injected ExoPlayerInstancePool and the atom interface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builds a video player block view, with players from [exoPlayerInstancePool].
 */
class VideoPlayerBlockViewBuilder @Inject constructor(
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ViewBuilder {

    /** The block's videos, top to bottom. */
    @Composable
    override fun Build(modifier: Modifier, blueprint: ViewBlueprint, atomInterface: AtomInterface) {
        // The column is not lazy, so every video is composed at once however many there are. Each
        // video takes the full width, while the caller's modifier applies only to the column. An
        // empty item list leaves an empty column.
        Column(modifier) {
            (blueprint as VideoPlayerBlockViewBlueprint).items.forEach { item ->
                VideoItemA(Modifier.fillMaxWidth(), item, exoPlayerInstancePool, atomInterface)
            }
        }
    }
}
