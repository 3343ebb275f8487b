// Stand-in: a declaration of media3's MediaSourceList (package-private in the served exoplayer),
// with only the analytics listener and the forwarding event listener that u.g_2 and u.q use.
package w5;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;

public final class f1_2 {
    /** The listener that media source and DRM events are forwarded to. */
    public final AnalyticsCollector h;

    /**
     * Takes only the event listener, unlike media3's MediaSourceList, whose constructor also needs
     * a refresh listener, handler and player id.
     */
    public f1_2(AnalyticsCollector eventListener) {
        this.h = eventListener;
    }

    /** Forwards the events of one media source to the list's listener. */
    public static final class a_2 {
        public final f1_2 this$0;

        public a_2(f1_2 outer) {
            this.this$0 = outer;
        }
    }
}
