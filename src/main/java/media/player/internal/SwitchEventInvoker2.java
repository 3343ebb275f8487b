package media.player.internal;

import mediautil.ObserverRegistry;

public final class SwitchEventInvoker2 implements ObserverRegistry.ListenerCall {
    public final int kind;

    public SwitchEventInvoker2(MediaPlayerListener.Event event, int kind) {
        this.kind = kind;
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        // Both kinds behave the same: each only null-checks the listener, whatever kind holds.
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
