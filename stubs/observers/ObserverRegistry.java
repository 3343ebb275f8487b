// Stand-in (R8-merged code): named by androidx.activity.i_2, a class R8 merged from lambdas of
// several libraries; no served type has this name and shape, so this is a plain declaration
// with only the members called. Stands for media3's ListenerSet: a listener event run on each registered listener.
package observers;

public final class ObserverRegistry {
    private ObserverRegistry() {
    }

    /** An event delivered to one listener. */
    public interface Listener {
        void invoke(Object listener);
    }
}
