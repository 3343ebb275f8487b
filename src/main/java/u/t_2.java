package u;

import android.hardware.camera2.CameraDevice;

/**
 * Passes the device and parameters unchanged to s_2 and adds no state or behavior.
 */
public class t_2 extends s_2 {
    public t_2(CameraDevice cameraDevice, v_2.a_2 params) {
        super(cameraDevice, params);
    }
}
