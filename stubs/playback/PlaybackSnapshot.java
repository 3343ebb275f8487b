// Stand-in: a declaration of media3's playback state snapshot (androidx.media3.exoplayer.PlaybackInfo,
// package-private in the served library), with only the field that app.dispatch.ValueAdapter reads.
package playback;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class PlaybackSnapshot {
    /** The current playback error, or null. */
    public final ExoPlaybackException error;

    public PlaybackSnapshot(ExoPlaybackException error) {
        this.error = error;
    }
}
