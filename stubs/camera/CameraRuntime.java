// Stand-in: a declaration of CameraX's runtime object (androidx.camera.core.CameraX, whose camera
// executor is private in the served library), with only the member that
// media.player.internal.MultiTaskHandler reads.
package camera;

import java.util.concurrent.Executor;

public class CameraRuntime {
    /** The executor that camera initialisation runs on. */
    public final Executor executor;

    public CameraRuntime(Executor executor) {
        this.executor = executor;
    }
}
