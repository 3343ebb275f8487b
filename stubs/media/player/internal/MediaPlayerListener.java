// Stand-in: a declaration of media3's AnalyticsListener as R8 left it in the app (unused
// parameters dropped, so its shapes differ from the served androidx.media3 AnalyticsListener),
// with only the members that the media.player.internal event invokers call.
package media.player.internal;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaLoadData;

public interface MediaPlayerListener {
    /** Called when a load fails; like AnalyticsListener's callbacks, does nothing by default. */
    default void onLoadError(MediaLoadData mediaLoadData) {
    }

    /** Called when the size of the rendered video changes. */
    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    /** Called with an event's count and the time over which it was counted. */
    default void onTimedEvent(AnalyticsListener.EventTime eventTime, int count, long durationMs) {
    }
}
