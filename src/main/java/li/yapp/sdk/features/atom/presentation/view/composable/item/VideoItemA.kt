/*
 * VideoItemA shows one video block inside an AtomContainer, with either a live muted player or a
 * placeholder image in the same aspect-ratio box. It builds an HLS media source from the
 * blueprint's URI, borrows an ExoPlayer from the shared pool, and stores it in mediaState. The
 * composable itself does not start or stop playback. It passes visibility changes and scroll state
 * to the block's VideoPlayerMediator. The mediator also gets the player back for release when the
 * blueprint changes or the item leaves composition.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.net.Uri
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolder
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.support.YLExoPlayer

@Composable
fun VideoItemA(
    modifier: Modifier,
    blueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    // The mediator is looked up per block, and its videoPlayType is rewritten on every
    // recomposition.
    val mediator = VideoPlayerMediator.instanceForBlock(blueprint.block)
    mediator.videoPlayType = blueprint.appearance.videoPlayType
    val context = LocalContext.current
    var mediaState by remember {
        mutableStateOf<ExoPlayer?>(null)
    }
    LaunchedEffect(blueprint) {
        // Uri.EMPTY marks a block with no video, so mediaState stays null and the placeholder
        // branch is shown.
        mediaState = if (blueprint.videoUri == Uri.EMPTY) {
            null
        } else {
            val mediaSource = YLExoPlayer.createMediaSource(
                context,
                blueprint.videoUri,
                "application/vnd.apple.mpegurl",
                YLExoPlayer.Companion.VideoType.EmbedVideo
            )
            // retain can return null, and in that case the placeholder is shown. A returned player
            // is muted before it is stored.
            exoPlayerInstancePool.retain(mediaSource)?.apply {
                setVolume(0F)
            }
        }
    }
    // mediaState is read when disposal runs, not when the effect starts, so the mediator receives
    // whatever player was stored last, which may be null.
    DisposableEffect(blueprint) {
        onDispose {
            mediator.release(exoPlayerInstancePool, mediaState)
        }
    }
    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = RectDp.EMPTY,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            {
                val eventTracking = blueprint.eventTracking
                atomInterface.event(AtomInterface.Event.LinkAction(action, eventTracking))
            }
        },
    ) {
        // Keying on the player instance throws away the subtree when the player changes. That
        // resets the remembered isActive flag to false and restarts the scroll effect for the new
        // player.
        key(mediaState) {
            val player = mediaState
            if (player != null) {
                // The box width fills the container, and its height is derived from widthRatio,
                // the same as in the placeholder branch.
                val videoModifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(blueprint.appearance.videoAspectRatio.widthRatio)

                // Visibility reports carry both the block and the player, so the mediator knows
                // which player became visible or hidden.
                AtomVideo(
                    modifier = videoModifier
                        .onActiveChanged { isActive ->
                            mediator.onActiveChanged(blueprint.block, player, isActive)
                        },
                    player = player,
                    placeHolderAppearance = blueprint.appearance.placeholder,
                    placeHolderUri = blueprint.placeholderImageUri
                )
                val isScrollInProgress = LocalAtomScrollableContainerState.current.isScrollInProgress
                // This effect runs on first composition and again each time scrolling starts or
                // stops, and each run passes the current flag to the mediator.
                LaunchedEffect(isScrollInProgress) {
                    mediator.applyPlayback(isScrollInProgress)
                }

            } else {
                val videoModifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(blueprint.appearance.videoAspectRatio.widthRatio)

                AtomVideoPlaceHolder(
                    modifier = videoModifier,
                    placeholder = blueprint.appearance.placeholder,
                    placeholderImageUri = blueprint.placeholderImageUri
                )
            }
        }
    }
}

// Reports whenever the element becomes visible in the window or leaves it.
private fun Modifier.onActiveChanged(onActiveChanged: (Boolean) -> Unit): Modifier = composed {
    // The flag starts false, so nothing is reported until the element first has visible bounds.
    var isActive by remember { mutableStateOf(false) }
    onGloballyPositioned { coordinates ->
        val active = !coordinates.boundsInWindow().isEmpty
        if (active != isActive) {
            isActive = active
            // The callback fires only on a change, not on every layout pass.
            onActiveChanged(active)
        }
    }
}
