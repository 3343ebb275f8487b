package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.MutableState

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerEventListener(
    private val player: ExoPlayer,
    private val onIsPlayingChanged: (Boolean) -> Unit,
    private val isLoadingState: MutableState<Boolean>,
    private val resumePositionState: MutableState<Long?>,
) : Player.Listener {

    override fun onIsLoadingChanged(isLoading: Boolean) {
        // The indicator stays hidden while the player is playing, even while isLoading is true.
        isLoadingState.value = isLoading && !player.isPlaying
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isLoadingState.value = player.isLoading && !player.isPlaying
        onIsPlayingChanged.invoke(isPlaying)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // STATE_READY
            3 -> {
                // The saved position goes to seekTo once, then is cleared, so later ready
                // transitions leave the position alone.
                resumePositionState.value?.let(player::seekTo)
                resumePositionState.value = null
            }
        }
    }
}
