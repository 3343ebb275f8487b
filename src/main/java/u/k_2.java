/*
 * Wraps a capture session in l_2 and passes null for the parameters, so b is always null.
 */
package u;

import android.hardware.camera2.CameraCaptureSession;

public final class k_2 extends l_2 {
    public k_2(CameraCaptureSession cameraCaptureSession) {
        super(cameraCaptureSession, null);
    }
}
