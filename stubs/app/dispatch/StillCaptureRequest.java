// Stand-in: a declaration of CameraX's capture callback that Camera2CapturePipeline.Pipeline adds to
// each still-capture config (an anonymous, package-private class in the served camera-camera2), with
// only the constructor that app/dispatch/StillCaptureCallback.java calls; it settles the still-capture
// future from the capture outcome.
package app.dispatch;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class StillCaptureRequest extends CameraCaptureCallback {
    private final CallbackToFutureAdapter.Completer completer;

    public StillCaptureRequest(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult cameraCaptureResult) {
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED,
                "Capture request failed with reason " + failure.getReason(), null));
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED,
                "Capture request is cancelled because camera is closed", null));
    }
}
