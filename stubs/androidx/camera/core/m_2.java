// Stand-in: a declaration of CameraX's ProcessingImageReader (not in the served camera-core 1.5.3),
// with only the members that app.dispatch.ValueAdapter uses: its lock and the completer of its close
// future.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class m_2 {
    /** The lock guarding the reader's state. */
    public final Object a = new Object();
    /** The completer of the future that completes when the reader has closed. */
    public CallbackToFutureAdapter.Completer<Void> k;
}
