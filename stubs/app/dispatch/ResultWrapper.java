// Stand-in: a declaration of CameraX's CaptureCallbackAdapter (package-private in the served
// camera-camera2), with only the constructor that app.dispatch.CaptureResultCollector calls; it
// forwards the platform capture events to the wrapped CameraX callback.
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CaptureConfig;

/**
 * Forwards each platform capture event to the wrapped callback, always under
 * CaptureConfig.DEFAULT_ID, and reports every failure with Reason.ERROR, whatever the platform
 * failure holds.
 */
public final class ResultWrapper extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureCallback callback;

    public ResultWrapper(CameraCaptureCallback callback) {
        if (callback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }
        this.callback = callback;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        this.callback.onCaptureStarted(CaptureConfig.DEFAULT_ID);
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        this.callback.onCaptureCompleted(CaptureConfig.DEFAULT_ID, new Camera2CameraCaptureResult(result));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        this.callback.onCaptureFailed(CaptureConfig.DEFAULT_ID, new CameraCaptureFailure(CameraCaptureFailure.Reason.ERROR));
    }
}
