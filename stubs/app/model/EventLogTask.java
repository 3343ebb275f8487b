// Stand-in: a declaration of ML Kit's R8-merged logger lambda (kind 0 sends the aggregate of one event type through the callback), with only its constructor; the send path is ML Kit's private logger, not on the class path.
package app.model;

public final class EventLogTask implements Runnable {
    public final int kind;
    public final ConfigManager manager;
    public final EventType eventType;
    public final com.google.android.gms.internal.measurement.h6_2 callback;

    public EventLogTask(int kind, ConfigManager manager, EventType eventType, com.google.android.gms.internal.measurement.h6_2 callback) {
        this.kind = kind;
        this.manager = manager;
        this.eventType = eventType;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The aggregate stays in manager.aggregators; ML Kit's own logger would encode and send it.
    }
}
