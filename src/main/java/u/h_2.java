/*
 * Keeps a camera capture session inside a k_2 and returns the raw session again through a(). It
 * also declares a capture callback and a state callback, both with empty bodies.
 */
package u;

import android.hardware.camera2.CameraCaptureSession;

public final class h_2 {
    public final k_2 a;

    public static final class a_2 extends CameraCaptureSession.CaptureCallback {
    }

    public static final class b_2 extends CameraCaptureSession.StateCallback {
        @Override
        public void onConfigured(CameraCaptureSession session) {
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
        }
    }

    public h_2(CameraCaptureSession cameraCaptureSession) {
        this.a = new k_2(cameraCaptureSession);
    }

    /**
     * Returns the session that the l_2 constructor stored from the argument given here.
     */
    public final CameraCaptureSession a() {
        return this.a.a;
    }
}
