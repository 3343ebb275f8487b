// Stand-in: a declaration of Google Analytics' (play-services-analytics, not on the class path)
// internal local store, with only the members that app/support/TaggedLogger.java uses: whether it
// is initialized and its error log.
package measurement;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Storage {
    public volatile boolean initialized;
    /** The stored warning and error entries. */
    public final List<String> errorLog = Collections.synchronizedList(new LinkedList<String>());
}
