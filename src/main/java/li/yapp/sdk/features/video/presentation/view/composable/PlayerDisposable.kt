package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import androidx.media3.exoplayer.ExoPlayer

internal class PlayerDisposable(
    private val player: ExoPlayer,
    private val resumePositionState: MutableState<Long?>,
) : DisposableEffectResult {

    override fun dispose() {
        // Read before release() runs; the next STATE_READY passes this value to player.seekTo.
        resumePositionState.value = player.currentPosition
        player.release()
    }
}
