/*
 * Destination for pending hits, identified by a URI that is used to skip duplicate handlers.
 */
package app.measurement.task;

import android.net.Uri;

public interface UriHandler {

    Uri getUri();

    void process(PendingHit pendingHit);

}
