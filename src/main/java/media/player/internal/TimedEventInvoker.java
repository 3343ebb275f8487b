package media.player.internal;

import mediautil.ObserverRegistry;

/**
 * Registry call that hands one timed event, with its count and duration, to each listener it is
 * invoked on.
 */
public final class TimedEventInvoker implements ObserverRegistry.ListenerCall {
    public final MediaPlayerListener.Event event;
    public final int count;
    public final long duration;

    public TimedEventInvoker(MediaPlayerListener.Event event, int count, long duration, long extra) {
        this.event = event;
        this.count = count;
        this.duration = duration;
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        MediaPlayerListener listener = (MediaPlayerListener)obj;
        listener.onTimedEvent(event, this.count, this.duration);
    }
}
