package media.player.internal;

import mediautil.ObserverRegistry;

public final class NoOpEventInvoker implements ObserverRegistry.ListenerCall {
    public NoOpEventInvoker(MediaPlayerListener.Event event, int value) {
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        MediaPlayerListener listener = (MediaPlayerListener)obj;
        listener.getClass();
    }
}
