// Stand-in: a declaration of CameraX's camera2 CaptureSession (package-private in the served
// camera-camera2), with only the session-opening step that app.support.SessionOpener calls.
package session;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class CaptureSession {
    /** The deferrable surfaces of the last session opened. */
    public List surfaces;

    /**
     * Opens a capture session on the device with the given configuration. The future completes
     * once the request is handed to the device, or fails with the device's access error.
     */
    public static ListenableFuture<Void> openSession(CaptureSession session, CameraDevice device,
            SessionConfigurationCompat config, List surfaces) {
        session.surfaces = surfaces;
        Object configuration = config.unwrap();
        // The future succeeds as soon as this call returns, whatever the session's state callback
        // later reports; CameraX's own open waits until the session is configured.
        if (configuration == null) {
            return Futures.immediateFailedFuture(
                    new IllegalStateException("No SessionConfiguration on this platform"));
        }
        try {
            device.createCaptureSession((SessionConfiguration) configuration);
        } catch (CameraAccessException e) {
            return Futures.immediateFailedFuture(e);
        }
        return Futures.immediateFuture(null);
    }
}
