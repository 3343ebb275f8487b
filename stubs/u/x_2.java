// Stand-in: a declaration of CameraX's CameraManagerCompat (camera2 internal), with only the
// implementation interface and its characteristics lookup that u.a0_2 implements.
package u;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

public final class x_2 {
    private x_2() {
    }

    /** The version-specific implementation behind the camera manager. */
    public interface b_2 {
        CameraCharacteristics b(String cameraId) throws CameraAccessExceptionCompat;
    }
}
