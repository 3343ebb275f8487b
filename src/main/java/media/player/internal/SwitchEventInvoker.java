package media.player.internal;

import mediautil.ObserverRegistry;

public final class SwitchEventInvoker implements ObserverRegistry.ListenerCall {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchEventInvoker(MediaPlayerListener.Event event, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        // Both kinds behave the same: each only null-checks the listener. first and second are not
        // read here.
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
