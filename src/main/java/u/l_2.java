/*
 * Holds a non-null capture session together with an optional parameter object. Wrapper subclasses
 * read the session back from a.
 */
package u;

import android.hardware.camera2.CameraCaptureSession;

public class l_2 {
    public final CameraCaptureSession a;
    public final Object b;

    public static final class a_2 {
    }

    public l_2(CameraCaptureSession cameraCaptureSession, a_2 params) {
        // Calling getClass() makes a null session throw NullPointerException before any field is
        // set.
        cameraCaptureSession.getClass();
        this.a = cameraCaptureSession;
        this.b = params;
    }
}
