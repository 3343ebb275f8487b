// Stand-in: a declaration of the listener list of a decompiled library copy (a sibling of media3's
// ListenerSet), with only the event interface that app.dispatch.ValueAdapter implements.
package callbacks;

public final class CallbackList {
    private CallbackList() {
    }

    /** An action run on each listener of the list. */
    public interface Event {
        void invoke(Object listener);
    }
}
