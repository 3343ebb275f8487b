package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import w5.m_2

internal class PlayerDisposable(
    private val player: m_2,
    private val resumePositionState: MutableState<Long?>,
) : DisposableEffectResult {

    override fun dispose() {
        // Read before a() runs; the next STATE_READY passes this value to player.A.
        resumePositionState.value = player.i0()
        player.a()
    }
}
