package media.player.internal;

import mediautil.ObserverRegistry;

public final class DataEventInvoker implements ObserverRegistry.ListenerCall {
    public final Object payload;

    public DataEventInvoker(MediaPlayerListener.Event event, Object payload, long time) {
        this.payload = payload;
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        MediaPlayerListener listener = (MediaPlayerListener)obj;
        listener.getClass();
    }
}
