package media.player.internal;

import mediautil.ObserverRegistry;

public final class NoOpEventInvoker3 implements ObserverRegistry.ListenerCall {
    public NoOpEventInvoker3(MediaPlayerListener.Event event, boolean flag) {
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        MediaPlayerListener listener = (MediaPlayerListener)obj;
        listener.getClass();
    }
}
