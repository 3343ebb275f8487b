/*
 * Serves as the async step that opens a capture session after earlier sessions' blockers have
 * settled. apply takes the CaptureSession held as the target of the stored ValueAdapter. It passes
 * that session, with the device, output configuration and surfaces given at construction, to
 * CaptureSession.openSession and returns that future.
 */
package app.support;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

import session.CaptureSession;
import app.dispatch.ValueAdapter;

public final class SessionOpener implements AsyncFunction {
    public final CameraDevice device;
    public final CameraCaptureController.FrameListener sessionCallback;
    public final SessionConfigurationCompat outputConfig;
    public final java.util.List surfaces;

    public SessionOpener(ValueAdapter sessionCallback, CameraDevice device, SessionConfigurationCompat outputConfig, java.util.List surfaces) {
        // The ValueAdapter is stored as a FrameListener and cast back in apply, so its target must
        // be a CaptureSession.
        this.sessionCallback = sessionCallback;
        this.device = device;
        this.outputConfig = outputConfig;
        this.surfaces = surfaces;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        java.util.List results = (java.util.List) object;
        CaptureSession session = (CaptureSession) ((ValueAdapter) this.sessionCallback).target;
        SessionConfigurationCompat config = this.outputConfig;
        java.util.List list = this.surfaces;
        return CaptureSession.openSession(session, device, config, list);
    }
}
