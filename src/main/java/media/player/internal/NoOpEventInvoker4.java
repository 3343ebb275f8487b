package media.player.internal;

import mediautil.ObserverRegistry;

public final class NoOpEventInvoker4 implements ObserverRegistry.ListenerCall {
    public NoOpEventInvoker4(int value, MediaPlayerListener.Event event, boolean flag) {
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        MediaPlayerListener listener = (MediaPlayerListener)obj;
        listener.getClass();
    }
}
