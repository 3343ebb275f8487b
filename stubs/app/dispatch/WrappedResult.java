// Stand-in: a declaration of CameraX's CaptureCallbackContainer (package-private in the served
// camera-camera2), with only the wrapped platform callback that app.dispatch.CaptureResultCollector
// reads.
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;

public final class WrappedResult extends CameraCaptureCallback {
    /** The platform capture callback this CameraX callback carries. */
    public final CameraCaptureSession.CaptureCallback value;

    public WrappedResult(CameraCaptureSession.CaptureCallback value) {
        this.value = value;
    }
}
