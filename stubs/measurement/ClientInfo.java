// Stand-in: a declaration of Google Analytics' (play-services-analytics, not on the class path)
// internal client-version holder, with only the member that app/support/TaggedLogger.java reads.
package measurement;

public final class ClientInfo {
    private ClientInfo() {
    }

    /** The client version written into stored log entries; empty until set. */
    public static String version = "";
}
