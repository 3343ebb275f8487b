/*
 * Holds a default level of 0 and requests a logger named after this class when loaded.
 */
package app.model;

import java.util.logging.Logger;

public final class LogConstants {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger(LogConstants.class.getName());
    }
}
