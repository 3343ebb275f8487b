package app.support;

import androidx.camera.core.impl.Quirks;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;

public final class Camera2Config {
    public final CaptureSessionOnClosedNotCalledQuirk config;

    /**
     * config is null when the camera lacks CaptureSessionOnClosedNotCalledQuirk, so callers must check.
     */
    public Camera2Config(Quirks cameraProperties) {
        this.config = (CaptureSessionOnClosedNotCalledQuirk) cameraProperties.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }
}
