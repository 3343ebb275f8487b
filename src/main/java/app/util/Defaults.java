package app.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds constants only; the static initializer keeps no state.
 */
public final class Defaults {

    public static final int DEFAULT_INDEX = 0;

    static {
        // a map is allocated when the class is initialized but not kept
        new ConcurrentHashMap<>();
    }
}
