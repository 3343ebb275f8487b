package u;

import android.hardware.camera2.CameraDevice;

/**
 * Holds a non-null camera device together with an optional parameter object that subclasses pass
 * through.
 */
public class v_2 {
    public final CameraDevice a;
    public final Object b;

    public static final class a_2 {
    }

    public v_2(CameraDevice cameraDevice, a_2 params) {
        // Calling getClass() makes a null device throw NullPointerException before any field is
        // set.
        cameraDevice.getClass();
        this.a = cameraDevice;
        this.b = params;
    }
}
