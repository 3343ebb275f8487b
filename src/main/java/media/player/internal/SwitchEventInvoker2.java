/*
 * Stores a kind selector from an analytics event. invoke switches on kind, but both branches cast
 * the listener to MediaPlayerListener and call getClass, so every kind behaves alike and a null
 * listener fails.
 */
package media.player.internal;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class SwitchEventInvoker2 implements ListenerSet.Event {
    public final int kind;

    public SwitchEventInvoker2(AnalyticsListener.EventTime event, int kind) {
        this.kind = kind;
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
