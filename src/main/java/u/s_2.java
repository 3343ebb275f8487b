package u;

import android.hardware.camera2.CameraDevice;

/**
 * Passes the device and parameters unchanged to v_2 and adds no state or behavior.
 */
public class s_2 extends v_2 {
    public s_2(CameraDevice cameraDevice, v_2.a_2 params) {
        super(cameraDevice, params);
    }
}
