package media.player.internal;

import mediautil.ObserverRegistry;

public final class NoOpEventInvoker2 implements ObserverRegistry.ListenerCall {
    public NoOpEventInvoker2(MediaPlayerListener.Event event, int value, long first, long second) {
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        MediaPlayerListener listener = (MediaPlayerListener)obj;
        listener.getClass();
    }
}
