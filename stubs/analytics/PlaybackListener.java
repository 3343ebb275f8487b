// Stand-in (R8-merged code): named by androidx.activity.i_2, a class R8 merged from lambdas of
// several libraries; no served type has this name and shape, so this is a plain declaration
// with only the members called. Stands for media3's AnalyticsListener and its EventTime.
package analytics;

public interface PlaybackListener {
    /** When an analytics event happened. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
