package media.player.internal;

import mediautil.ObserverRegistry;

public final class NoOpEventInvoker6 implements ObserverRegistry.ListenerCall {
    public NoOpEventInvoker6(MediaPlayerListener.Event event, int value) {
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        MediaPlayerListener listener = (MediaPlayerListener)obj;
        listener.getClass();
    }
}
