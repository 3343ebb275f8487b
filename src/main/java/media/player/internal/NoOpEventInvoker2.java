/*
 * Wraps an analytics event with a value and two longs. invoke only casts the listener to
 * MediaPlayerListener and calls getClass, failing on a null listener.
 */
package media.player.internal;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class NoOpEventInvoker2 implements ListenerSet.Event {
    public NoOpEventInvoker2(AnalyticsListener.EventTime event, int value, long first, long second) {
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaPlayerListener listener = (MediaPlayerListener)obj;
        listener.getClass();
    }
}
