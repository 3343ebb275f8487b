/*
 * Wraps a CameraDevice in a u_2, which stores the device with null parameters. It also declares a
 * device state callback whose opened, disconnected and error handlers are all empty.
 */
package u;

import android.hardware.camera2.CameraDevice;

public final class r_2 {
    public final u_2 a;

    public static final class a_2 extends CameraDevice.StateCallback {
        @Override
        public void onOpened(CameraDevice camera) {
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
        }

        @Override
        public void onError(CameraDevice camera, int error) {
        }
    }

    public r_2(CameraDevice cameraDevice) {
        this.a = new u_2(cameraDevice);
    }
}
