/*
 * Stores a kind selector and two objects from an analytics event. invoke switches on kind, but
 * both the 0 branch and the default branch cast the listener to MediaPlayerListener and call
 * getClass, so every kind has the same effect and a null listener throws NullPointerException.
 */
package media.player.internal;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class SwitchEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchEventInvoker(AnalyticsListener.EventTime event, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MediaPlayerListener listener = (MediaPlayerListener)obj;
                listener.getClass();
                return;
            default:
                MediaPlayerListener otherListener = (MediaPlayerListener)obj;
                otherListener.getClass();
                return;
        }
    }
}
