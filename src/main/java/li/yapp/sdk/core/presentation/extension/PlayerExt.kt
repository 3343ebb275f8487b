package li.yapp.sdk.core.presentation.extension

import o5.a0_2
import o5.b0_2
import o5.c0_2
import o5.c_2
import o5.h0_2
import o5.k0_2
import o5.l0_2
import o5.m0_2
import o5.r_2
import o5.u_2
import o5.w_2

import q5.b_2

import app.ui.PlayerListenerDisposable

/**
 * Runs the callback at most once. If the player is already in state 3 it runs synchronously and
 * null is returned, so callers must handle a null disposable.
 */
fun c0_2.doOnPlaybackStateReady(onPlaybackStateReady: () -> Unit): DoOnPlaybackStateReadyDisposable? {
    // playback state 3: the player is ready to play
    if (H() == 3) {
        onPlaybackStateReady()
        return null
    }

    // The listener removes itself before invoking the callback, so the callback fires only on the
    // first transition to state 3, even if the state later leaves 3 and returns.
    val playerListener = object : c0_2.c_2 {
        override fun onPlaybackStateChanged(state: Int) {
            if (state == 3) {
                // k is called with this listener; it is registered through Y below, and
                // unregistering here keeps later state changes from re-running the callback.
                this@doOnPlaybackStateReady.k(this)
                onPlaybackStateReady()
            }
        }

        override fun onEvents(player: c0_2, events: c0_2.b_2) {}

        override fun onTimelineChanged(timeline: h0_2, reason: Int) {}

        override fun onTracksChanged(tracks: l0_2) {}

        override fun onMediaItemTransition(mediaItem: r_2?, reason: Int) {}

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        @Deprecated("Deprecated in Java")
        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onMediaMetadataChanged(mediaMetadata: u_2) {}

        fun onPlaylistMetadataChanged(mediaMetadata: u_2) {}

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

        override fun onAvailableCommandsChanged(availableCommands: c0_2.a_2) {}

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        override fun onPlayerError(error: a0_2) {}

        override fun onPlayerErrorChanged(error: a0_2?) {}

        @Deprecated("Deprecated in Java")
        override fun onPositionDiscontinuity(reason: Int) {}

        override fun onPositionDiscontinuity(
            oldPosition: c0_2.d_2,
            newPosition: c0_2.d_2,
            reason: Int
        ) {
        }

        fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

        fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

        fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

        override fun onPlaybackParametersChanged(playbackParameters: b0_2) {}

        @Deprecated("Deprecated in Java")
        override fun onSeekProcessed() {}

        fun onAudioSessionIdChanged(audioSessionId: Int) {}

        fun onAudioAttributesChanged(audioAttributes: c_2) {}

        override fun onVolumeChanged(volume: Float) {}

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

        override fun onDeviceInfoChanged(deviceInfo: o5.k_2) {}

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

        override fun onVideoSizeChanged(videoSize: m0_2) {}

        override fun onSurfaceSizeChanged(width: Int, height: Int) {}

        override fun onRenderedFirstFrame() {}

        override fun onCues(cueGroup: q5.b_2) {}

        @Deprecated("Deprecated in Java")
        override fun onCues(cues: MutableList<q5.a_2>) {}

        override fun onMetadata(metadata: w_2) {}

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

        override fun onTrackSelectionParametersChanged(parameters: k0_2) {}
    }
    // Y registers the listener; the returned disposable holds both player and listener so a caller
    // can unregister before state 3 is reached.
    Y(playerListener)
    return PlayerListenerDisposable(player = this, listener = playerListener)
}
