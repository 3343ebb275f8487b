/*
 * Keeps a payload from an analytics event. invoke casts the listener to MediaPlayerListener and
 * calls getClass on it, so a null listener throws NullPointerException.
 */
package media.player.internal;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class DataEventInvoker implements ListenerSet.Event {
    public final Object payload;

    public DataEventInvoker(AnalyticsListener.EventTime event, Object payload, long time) {
        this.payload = payload;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaPlayerListener listener = (MediaPlayerListener)obj;
        listener.getClass();
    }
}
