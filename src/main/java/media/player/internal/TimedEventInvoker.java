/*
 * Forwards a timed analytics event to a listener. The constructor keeps the event time, count and
 * duration, and invoke passes those three to onTimedEvent. The fourth constructor argument is not
 * stored and does not reach the listener.
 */
package media.player.internal;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class TimedEventInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime event;
    public final int count;
    public final long duration;

    public TimedEventInvoker(AnalyticsListener.EventTime event, int count, long duration, long extra) {
        this.event = event;
        this.count = count;
        this.duration = duration;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaPlayerListener listener = (MediaPlayerListener)obj;
        listener.onTimedEvent(event, this.count, this.duration);
    }
}
