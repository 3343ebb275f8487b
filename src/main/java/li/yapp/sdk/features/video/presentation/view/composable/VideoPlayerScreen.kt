/*
 * Plays one video URI with ExoPlayer inside Compose, pauses and resumes it with the host
 * lifecycle, and fades a loading indicator in over the view while it loads. VideoPlayerScreen
 * builds the player once. A DisposableEffect then sets the media item, attaches
 * PlayerEventListener and calls prepare(). The listener writes isLoadingState and uses up
 * resumePositionState. When the screen leaves composition, PlayerDisposable stores the position
 * and releases the player. The two saveable states carry the play flag and the position across
 * recreation, and LifecycleEffect passes ON_RESUME and ON_PAUSE to both composables.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import android.net.Uri
import android.opengl.GLSurfaceView
import android.widget.FrameLayout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.ui.PlayerView

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

// ViewのLifecycleを自前で操作し、GLSurfaceViewのPause・Resume処理を行う
@Composable
fun VideoPlayer(modifier: Modifier, player: Player) {
    val context = LocalContext.current
    // Set on every pause from isControllerFullyVisible; resume calls hideController() only when
    // it is false.
    val wasPlaying = remember { mutableStateOf(false) }
    // Remembered, so the AndroidView factory and the lifecycle callbacks both reach this same
    // PlayerView. The player is attached only once, when the view is first built.
    val view = remember {
        PlayerView(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            setPlayer(player)
        }
    }
    LifecycleEffect(
        onResume = {
            if (!wasPlaying.value) {
                view.hideController()
            }
            view.onResume()
        },
        onPause = {
            wasPlaying.value = view.isControllerFullyVisible
            view.onPause()
        },
    )
    AndroidView(factory = { view }, modifier = modifier)
}

@Composable
fun VideoPlayerScreen(
    modifier: Modifier,
    videoUri: Uri,
    playWhenReady: Boolean,
    onIsPlayingChanged: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    // Not saved; only PlayerEventListener sets it, and it drives the indicator's
    // AnimatedVisibility below.
    val isLoadingState = remember { mutableStateOf(false) }
    // Saveable, so the flag written on ON_PAUSE survives recreation and is read again by
    // setPlayWhenReady when the new player is set up.
    val resumeRequested = rememberSaveable { mutableStateOf(false) }
    // Written by PlayerDisposable on dispose, then read and cleared by PlayerEventListener on the
    // next STATE_READY.
    val resumePositionState = rememberSaveable { mutableStateOf<Long?>(null) }
    val player: ExoPlayer = remember {
        val builder = ExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context),
            DefaultMediaSourceFactory(context),
        )
        builder.setTrackSelector(DefaultTrackSelector(context))
        builder.setLoadControl(DefaultLoadControl())
        // Builderは一度だけビルドできる
        builder.build()
    }
    // The resume flag is taken from player.isPlaying before player.pause() runs, so it reflects
    // the state before that call.
    LifecycleEffect(
        onResume = {
            if (resumeRequested.value) {
                // Example: if the user had paused before leaving, isPlaying was false at ON_PAUSE,
                // so the flag is false and playback stays paused.
                player.play()
            }
        },
        onPause = {
            resumeRequested.value = player.isPlaying
            player.pause()
        },
    )
    // Keyed on the remembered player, so setup runs once while composed; disposal stores
    // currentPosition and then calls release().
    DisposableEffect(key1 = player) {
        player.setMediaItem(
            MediaItem.Builder()
                .setUri(videoUri)
                .build(),
        )
        // Added before prepare(), so the listener sees the first STATE_READY and can seek to the
        // restored position.
        player.addListener(
            PlayerEventListener(
                player = player,
                onIsPlayingChanged = onIsPlayingChanged,
                isLoadingState = isLoadingState,
                resumePositionState = resumePositionState,
            ),
        )
        // A true flag from the last pause wins, so setPlayWhenReady(true) is passed even when
        // playWhenReady is false.
        player.setPlayWhenReady(resumeRequested.value || playWhenReady)
        player.prepare()
        PlayerDisposable(player = player, resumePositionState = resumePositionState)
    }
    // Stacks the indicator, centered, on top of the full-size player view.
    Box(modifier = modifier) {
        VideoPlayer(modifier = Modifier.matchParentSize(), player = player)
        AnimatedVisibility(
            visible = isLoadingState.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            LoadingIndicator(
                color = Color.White,
                size = LoadingIndicatorSize.Custom(32.dp),
            )
        }
    }
}

@Composable
private fun LifecycleEffect(
    onResume: () -> Unit,
    onPause: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so the observer moves to a new owner if it changes. addObserver replays
    // events up to the current state, so on a screen that is already resumed, onResume runs once
    // right after composition.
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removed when this leaves composition, so no more callbacks arrive after that.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
