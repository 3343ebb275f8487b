package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.MutableState

import o5.c0_2

import w5.m_2

internal class PlayerEventListener(
    private val player: m_2,
    private val onIsPlayingChanged: (Boolean) -> Unit,
    private val isLoadingState: MutableState<Boolean>,
    private val resumePositionState: MutableState<Long?>,
) : c0_2.c_2 {

    override fun onIsLoadingChanged(isLoading: Boolean) {
        // The indicator stays hidden whenever L() is true, even while isLoading is true.
        isLoadingState.value = isLoading && !player.L()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isLoadingState.value = player.d() && !player.L()
        onIsPlayingChanged.invoke(isPlaying)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // STATE_READY
            3 -> {
                // The saved position goes to A once, then is cleared, so later ready transitions
                // leave the position alone.
                resumePositionState.value?.let(player::A)
                resumePositionState.value = null
            }
        }
    }
}
