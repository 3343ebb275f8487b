package u;

import android.hardware.camera2.CameraDevice;

/**
 * Fixes the parameters to null and builds the t_2, s_2 and v_2 chain around the device.
 */
public final class u_2 extends t_2 {
    public u_2(CameraDevice cameraDevice) {
        super(cameraDevice, null);
    }
}
