// Stand-in: a declaration of Google Analytics' (play-services-analytics, not on the class path)
// internal flags, with only the log-tag flag that app/support/TaggedLogger.java reads.
package measurement;

public final class Flags {
    private Flags() {
    }

    /** A flag with its default value. */
    public static final class Flag<T> {
        private final T defaultValue;

        public Flag(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        public T get() {
            return defaultValue;
        }
    }

    /** The logcat tag of analytics log lines. */
    public static final Flag<String> logTag = new Flag<>("GAv4");
}
