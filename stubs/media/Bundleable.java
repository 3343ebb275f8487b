// Stand-in: media3's Bundleable interface (androidx.media3.common.Bundleable, dropped from the
// served media3 1.4.1), as androidx/activity/q.java's R8-merged MediaMetadata creator uses it.
package media;

import android.os.Bundle;

public interface Bundleable {

    /** Rebuilds an instance from the bundle written for it. */
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
