// Stand-in: a declaration of the listener holder of media3's ListenerSet (ListenerSet.ListenerHolder,
// private in the served media3-common), with only the fields that u.q reads and writes.
package r5;

import androidx.media3.common.FlagSet;

public final class n_2 {
    private n_2() {
    }

    /** One registered listener with the event flags collected for it. */
    public static final class c_2 {
        public final Object a;
        public FlagSet.Builder b;
        public boolean c;
        public boolean d;

        public c_2(Object listener) {
            this.a = listener;
            this.b = new FlagSet.Builder();
        }
    }
}
