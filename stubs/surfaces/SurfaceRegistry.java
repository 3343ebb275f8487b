// Stand-in: the static surface counter of CameraX's surface bookkeeping that
// androidx.activity.k_2 (an R8-merged Runnable) reads; the served counters are private.
package surfaces;

public final class SurfaceRegistry {
    /** How many surfaces are counted as in use. */
    public static int surfaceCount;

    private SurfaceRegistry() {
    }
}
