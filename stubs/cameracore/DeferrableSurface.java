// Stand-in: the camera surface that androidx.activity.k_2 (an R8-merged Runnable) releases and
// then closes. The served androidx.camera.core.impl.DeferrableSurface has no release(), so this
// is a plain declaration with only the two members called.
package cameracore;

public class DeferrableSurface {
    private boolean released;
    private boolean closed;

    /** Releases the surface's resources; later calls do nothing. */
    public void release() {
        released = true;
    }

    /** Closes the surface; later calls do nothing. */
    public void close() {
        closed = true;
    }
}
