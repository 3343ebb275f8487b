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

import e2.x_2

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize

import o5.c0_2
import o5.r_2

import s0.n_2

import w5.i0_2
import w5.i_2
import w5.k_2
import w5.m_2
import w5.p_2

// ViewのLifecycleを自前で操作し、GLSurfaceViewのPause・Resume処理を行う
@Composable
fun VideoPlayer(modifier: Modifier, player: c0_2) {
    val context = LocalContext.current
    // Set on every pause from view.m?.i(), false when m is null; resume calls h() only when it is
    // false.
    val wasPlaying = remember { mutableStateOf(false) }
    // Remembered so recomposition keeps one PlayerView; AndroidView's factory returns this same
    // instance instead of building a new one.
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
                view.m?.h()
            }
            (view.g as? GLSurfaceView)?.onResume()
        },
        onPause = {
            wasPlaying.value = view.m?.i() ?: false
            (view.g as? GLSurfaceView)?.onPause()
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
    val isLoadingState = remember { mutableStateOf(false) }
    // rememberSaveable keeps this flag and the position below across activity recreation, while
    // isLoadingState starts again at false.
    val resumeRequested = rememberSaveable { mutableStateOf(false) }
    val resumePositionState = rememberSaveable { mutableStateOf<Long?>(null) }
    val player: m_2 = remember {
        val builder = m_2.b_2(
            context,
            { k_2(context) },
            p_2(context),
        )
        builder.b(j6.j_2(context))
        builder.a(i_2())
        // Builderは一度だけビルドできる
        r5.a_2.d(!builder.t)
        builder.t = true
        i0_2(builder)
    }
    // The resume flag is taken from player.L() before player.b() runs, so it reflects the state
    // before that call.
    LifecycleEffect(
        onResume = {
            if (resumeRequested.value) {
                player.j()
            }
        },
        onPause = {
            resumeRequested.value = player.L()
            player.b()
        },
    )
    // Keyed on the remembered player, so setup runs once while composed; disposal stores i0() and
    // then calls a().
    DisposableEffect(key1 = player) {
        player.r(
            r_2.a_2()
                .apply { b = videoUri }
                .a(),
        )
        player.Y(
            PlayerEventListener(
                player = player,
                onIsPlayingChanged = onIsPlayingChanged,
                isLoadingState = isLoadingState,
                resumePositionState = resumePositionState,
            ),
        )
        // A true flag from the last pause wins, so D(true) is passed even when playWhenReady is
        // false.
        player.D(resumeRequested.value || playWhenReady)
        player.g()
        PlayerDisposable(player = player, resumePositionState = resumePositionState)
    }
    Box(modifier = modifier) {
        VideoPlayer(modifier = Modifier.matchParentSize(), player = player)
        AnimatedVisibility(
            visible = isLoadingState.value,
            modifier = Modifier.align(y1.a_2.a_3.e),
            enter = n_2.a(null, 3),
            exit = n_2.b(),
        ) {
            LoadingIndicator(
                contentColor = x_2.g_5,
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
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> Unit
            }
        }
        // An owner that is already resumed delivers ON_RESUME when the observer is added, so
        // onResume also runs on first composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
