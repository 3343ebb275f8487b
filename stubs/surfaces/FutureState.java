// Stand-in: a declaration of CameraX's SurfaceEdge.SettableSurface (package-private in the served
// camera-core), with only the completer of its surface future that
// app/dispatch/StillCaptureCallback.java stores.
package surfaces;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class FutureState {
    /** Completes the surface future once a surface is provided. */
    public CallbackToFutureAdapter.Completer completer;
}
