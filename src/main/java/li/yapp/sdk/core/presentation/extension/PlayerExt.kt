/*
 * Runs a callback once, the first time a media3 Player is in STATE_READY. If the player is already
 * ready, the callback runs at once and null is returned. Otherwise an anonymous Player.Listener is
 * added to the player. It reacts only to onPlaybackStateChanged, and on the first ready state it
 * unregisters itself and then calls the callback. Every other listener callback has an empty body.
 * The player and the listener are wrapped together in the returned object, which the caller holds
 * while waiting.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata

import app.ui.PlayerListenerDisposable

/**
 * Runs the callback at most once. If the player is already ready it runs synchronously and
 * null is returned, so callers must handle a null disposable.
 */
fun Player.doOnPlaybackStateReady(onPlaybackStateReady: () -> Unit): DoOnPlaybackStateReadyDisposable? {
    // This check comes before any listener is added, so a player that is already ready never gets
    // one; onPlaybackStateChanged reports only changes, so it would never fire for a state the
    // player is already in.
    if (playbackState == Player.STATE_READY) {
        onPlaybackStateReady()
        return null
    }

    // The listener removes itself before invoking the callback, so the callback fires only on the
    // first transition to the ready state, even if the state later leaves it and returns.
    val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // Other states, such as buffering, idle or ended, leave the listener registered, so it
            // keeps waiting for a later ready state.
            if (state == Player.STATE_READY) {
                // Unregistering here keeps later state changes from re-running the callback.
                this@doOnPlaybackStateReady.removeListener(this)
                // The callback runs only after removal, so any state change it triggers itself
                // cannot reach this listener again.
                onPlaybackStateReady()
            }
        }

        // This and all the overrides below have empty bodies, so every event other than a playback
        // state change is ignored.
        override fun onEvents(player: Player, events: Player.Events) {}

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

        override fun onTracksChanged(tracks: Tracks) {}

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        @Deprecated("Deprecated in Java")
        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        override fun onPlayerError(error: PlaybackException) {}

        override fun onPlayerErrorChanged(error: PlaybackException?) {}

        @Deprecated("Deprecated in Java")
        override fun onPositionDiscontinuity(reason: Int) {}

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
        }

        override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

        override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

        override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

        @Deprecated("Deprecated in Java")
        fun onSeekProcessed() {}

        override fun onAudioSessionIdChanged(audioSessionId: Int) {}

        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

        override fun onVolumeChanged(volume: Float) {}

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

        override fun onDeviceInfoChanged(deviceInfo: androidx.media3.common.DeviceInfo) {}

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

        override fun onVideoSizeChanged(videoSize: VideoSize) {}

        override fun onSurfaceSizeChanged(width: Int, height: Int) {}

        override fun onRenderedFirstFrame() {}

        override fun onCues(cueGroup: androidx.media3.common.text.CueGroup) {}

        @Deprecated("Deprecated in Java")
        override fun onCues(cues: MutableList<androidx.media3.common.text.Cue>) {}

        override fun onMetadata(metadata: Metadata) {}

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    }
    // A listener is added only on this not-ready path, which is why only this path returns a
    // non-null object.
    addListener(playerListener)
    // The returned object is built from this player and the exact listener instance that was just
    // added.
    return PlayerListenerDisposable(this, playerListener)
}
