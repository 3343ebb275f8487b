// Stand-in: a declaration of Google Analytics' (play-services-analytics, not on the class path)
// internal service/process state, with only the member that app/support/TaggedLogger.java calls.
package measurement;

public class RequestState {
    private final boolean primary;

    public RequestState(boolean primary) {
        this.primary = primary;
    }

    /** Whether this runs in the primary (client) process rather than the analytics service. */
    public boolean isPrimary() {
        return primary;
    }
}
