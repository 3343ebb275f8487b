// Stand-in: a declaration of Google Analytics' (play-services-analytics, not on the class path)
// internal monitor, the component that stores warnings and errors, with only the members that
// app/support/TaggedLogger.java uses.
package measurement;

import app.support.TaggedLogger;

public class Tracker extends TaggedLogger {
    public Tracker(ComponentHost componentHost) {
        super(componentHost);
    }

    /**
     * Reduces a value to what may be stored: small numbers as they are, larger ones as a range of
     * magnitude, booleans as they are, throwables as their class name, anything else as "-".
     */
    public static String sanitize(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Integer) {
            value = Long.valueOf(((Integer) value).intValue());
        }
        if (value instanceof Long) {
            long number = (Long) value;
            if (Math.abs(number) < 100) {
                return String.valueOf(number);
            }
            String sign = number < 0 ? "-" : "";
            String digits = String.valueOf(Math.abs(number));
            return sign + Math.round(Math.pow(10, digits.length() - 1)) + "..." + sign
                    + Math.round(Math.pow(10, digits.length()) - 1);
        }
        if (value instanceof Boolean) {
            return String.valueOf(value);
        }
        if (value instanceof Throwable) {
            return value.getClass().getCanonicalName();
        }
        return "-";
    }
}
