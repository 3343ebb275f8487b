// Stand-in: a declaration of ML Kit's internal pending log event (its builder and the system info filled in before it is submitted).
package app.model;

public final class PendingEvent implements TaskCallback {
    public EventBuilder builder;
    public SystemInfo systemInfo;

    public PendingEvent(EventBuilder builder) {
        this.builder = builder;
    }
}
