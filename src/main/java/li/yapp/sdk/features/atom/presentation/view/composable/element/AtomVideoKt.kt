/*
 * Shows a video from a caller-supplied ExoPlayer in Compose, covering it with a placeholder image
 * until the player reports its first rendered frame, with a delayed progress spinner and an error
 * panel that has a retry button. AtomVideo subscribes to the player and turns its callbacks into
 * three remembered flags. It hands those flags to the stateless AtomVideoContent, which decides
 * what is visible. The private PlayerView wraps the media3 view through AndroidView, attaching the
 * player and forwarding resume and pause events. The previews call AtomVideoContent directly with
 * fixed flags, so each visual state can be checked without a player.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import android.widget.FrameLayout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * Creating, preparing and releasing the player is left to the caller; this function only reads its
 * events, and calls prepare and play when the retry button is tapped.
 */
@OptIn(UnstableApi::class)
@Composable
fun AtomVideo(
    modifier: Modifier,
    player: ExoPlayer,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
) {
    // Starts false on each new composition, so the placeholder shows until the listener below sees
    // a frame; it goes back to false when playback ends.
    var isFirstFrameRendered by remember { mutableStateOf(false) }
    // Mirrors the player's loading flag; while true it drives the spinner and hides the error
    // panel.
    var isLoading by remember { mutableStateOf(false) }
    // True while the player holds a playback error, and false again once the player clears it.
    var hasPlayerError by remember { mutableStateOf(false) }

    AtomVideoContent(
        modifier = modifier,
        placeHolderAppearance = placeHolderAppearance,
        placeHolderUri = placeHolderUri,
        isFirstFrameRendered = isFirstFrameRendered,
        isLoading = isLoading,
        hasPlayerError = hasPlayerError,
        videoContent = {
            PlayerView(
                modifier = Modifier.matchParentSize(),
                player = player,
            )
        },
        onDismiss = {
            if (player.playbackState == Player.STATE_IDLE) {
                // After a playback error the player sits in STATE_IDLE and will not load again
                // until prepare is called; in other states the prepared media is kept and only
                // playWhenReady is set.
                player.prepare()
            }
            player.playWhenReady = true
        },
    )

    // Keyed on player, so passing a different instance removes the listener from the old player
    // and adds it to the new one instead of leaving it attached.
    DisposableEffect(
        player,
    ) {
        val playerListener = object : Player.Listener {
            // Fires once the output surface shows an image; this is what fades the placeholder out
            // and makes the video opaque.
            override fun onRenderedFirstFrame() {
                isFirstFrameRendered = true
            }

            // Resetting on STATE_ENDED brings the placeholder back after the video finishes: the
            // flag goes false, the video alpha drops to 0 and the placeholder fades in.
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    isFirstFrameRendered = false
                }
            }

            override fun onIsLoadingChanged(loading: Boolean) {
                isLoading = loading
            }

            // Called with null when the error is cleared, for example after the retry path calls
            // prepare, which hides the error panel.
            override fun onPlayerErrorChanged(error: PlaybackException?) {
                hasPlayerError = error != null
            }
        }
        player.addListener(playerListener)
        // Removing the listener on dispose stops callbacks from writing to the state of a
        // composition that has left the screen.
        onDispose {
            player.removeListener(playerListener)
        }
    }
}

/**
 * Lays out four stacked layers in a centered Box, back to front: video, placeholder, spinner and
 * error panel. All output depends only on the three flags, which is what lets the previews drive
 * it directly.
 */
@Composable
private fun AtomVideoContent(
    modifier: Modifier,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
    isFirstFrameRendered: Boolean,
    isLoading: Boolean,
    hasPlayerError: Boolean,
    videoContent: @Composable BoxScope.() -> Unit,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The video stays composed but invisible until its first frame is rendered
        Box(
            modifier = Modifier
                .matchParentSize()
                .alpha(
                    if (isFirstFrameRendered) {
                        1.0f
                    } else {
                        0.0f
                    }
                ),
        ) {
            // Removing the video from composition instead would tear down the player surface, and
            // then no first frame could be rendered to trigger the switch.
            videoContent()
        }

        // Visible exactly when the video's alpha is 0, so once the fades finish only one of the
        // two shows; the error flag is passed down unchanged.
        AnimatedVisibility(
            visible = !isFirstFrameRendered,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            AtomVideoPlaceHolder(
                Modifier.matchParentSize(),
                placeHolderAppearance,
                placeHolderUri,
                hasPlayerError,
            )
        }

        // Because of the 500 ms delay on the fade-in, a load that finishes sooner never shows the
        // spinner; the fade-out has no delay.
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(animationSpec = tween(delayMillis = 500)),
            exit = fadeOut(),
        ) {
            CircularProgressIndicator()
        }

        // Shown only when an error exists and the player is not loading, so while a retry is
        // loading the spinner takes this panel's place.
        AnimatedVisibility(
            visible = hasPlayerError && !isLoading,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // A black layer at 32 percent alpha over the whole area keeps the white text and icon
            // readable over either the placeholder or the last video frame.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        color = Color.Black.copy(
                            alpha = 0.32f,
                        )
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Both children are centered in the same Box, so the bottom padding lifts the text
                // above the icon rather than overlapping it.
                Text(
                    text = stringResource(
                        R.string.atom_message_video_loading_error,
                    ),
                    modifier = Modifier.padding(
                        bottom = 40.dp,
                    ),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                )
                // A tap runs onDismiss, which AtomVideo uses to prepare the player again if it is
                // idle and to resume playback.
                IconButton(
                    onClick = onDismiss,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            }
        }
    }
}

/**
 * Bridges the media3 view into Compose; the view is built once and kept across recompositions.
 */
@OptIn(UnstableApi::class)
@Composable
private fun PlayerView(
    modifier: Modifier,
    player: ExoPlayer,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Because remember has no keys, the view is created only once, and a changed player argument
    // is handled by the update block of AndroidView rather than by rebuilding.
    val playerView = remember {
        PlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            // No built-in playback controls are drawn, and fit mode scales the video to sit inside
            // the bounds while keeping its aspect ratio.
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            this.player = player
        }
    }

    // Detaching the player when this leaves composition lets the player outlive the view without
    // the view keeping a reference to it.
    DisposableEffect(playerView) {
        onDispose {
            playerView.player = null
        }
    }

    // Keyed on the lifecycle owner so the observer moves if the owner changes; only resume and
    // pause are forwarded, and other events are ignored.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> playerView.onResume()
                Lifecycle.Event.ON_PAUSE -> playerView.onPause()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // The factory returns the remembered instance, and update rebinds the current player on every
    // recomposition, so a new ExoPlayer passed in replaces the old one on the same view.
    AndroidView(
        factory = { playerView },
        modifier = modifier,
        update = { it.player = player },
    )
}

/**
 * Initial state with no frame, no loading and no error, so only the placeholder is visible over
 * the hidden video.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloaded() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt(),
        ),
        placeHolderUri = Uri.parse("http://sample.example/image.jpg"),
        isFirstFrameRendered = false,
        isLoading = false,
        hasPlayerError = false,
        videoContent = { VideoContentForPreview() },
        onDismiss = {},
    )
}

/**
 * Placeholder with the spinner on top, as seen while the first frame is still buffering.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloadedLodingProgress() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt(),
        ),
        placeHolderUri = Uri.parse("http://sample.example/image.jpg"),
        isFirstFrameRendered = false,
        isLoading = true,
        hasPlayerError = false,
        videoContent = { VideoContentForPreview() },
        onDismiss = {},
    )
}

/**
 * Error before any frame: the placeholder stays and the dimmed error panel with retry is drawn
 * over it.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloadedError() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt(),
        ),
        placeHolderUri = Uri.parse("http://sample.example/image.jpg"),
        isFirstFrameRendered = false,
        isLoading = false,
        hasPlayerError = true,
        videoContent = { VideoContentForPreview() },
        onDismiss = {},
    )
}

/**
 * Video shown and placeholder faded out, with nothing overlaid.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoaded() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt(),
        ),
        placeHolderUri = Uri.parse("http://sample.example/image.jpg"),
        isFirstFrameRendered = true,
        isLoading = false,
        hasPlayerError = false,
        videoContent = { VideoContentForPreview() },
        onDismiss = {},
    )
}

/**
 * Video shown with the spinner over it, as during rebuffering mid-playback.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoadedLoadingProgress() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt(),
        ),
        placeHolderUri = Uri.parse("http://sample.example/image.jpg"),
        isFirstFrameRendered = true,
        isLoading = true,
        hasPlayerError = false,
        videoContent = { VideoContentForPreview() },
        onDismiss = {},
    )
}

/**
 * Error after playback started, so the panel dims the visible video; the placeholder appearance
 * differs from the other previews only in its first argument.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoadedError() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(
            0.3f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            0xFF888888.toInt(),
        ),
        placeHolderUri = Uri.parse("http://sample.example/image.jpg"),
        isFirstFrameRendered = true,
        isLoading = false,
        hasPlayerError = true,
        videoContent = { VideoContentForPreview() },
        onDismiss = {},
    )
}

/**
 * Fills the parent with a gray box and a centered white label, giving the previews something in
 * the video layer without a player.
 */
@Composable
private fun BoxScope.VideoContentForPreview() {
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(Color.Gray),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "\u52d5\u753b",
            color = Color.White,
            fontSize = 30.sp,
            textAlign = TextAlign.Center,
        )
    }
}
