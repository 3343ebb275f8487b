package app.support;

import camera.CameraProperties;

import capability.GlobalCaptureConfig;

public final class Camera2Config {
    public final GlobalCaptureConfig config;

    /**
     * config is null when the camera lacks GlobalCaptureConfig, so callers must check.
     */
    public Camera2Config(CameraProperties cameraProperties) {
        this.config = (GlobalCaptureConfig) cameraProperties.getCapability(GlobalCaptureConfig.class);
    }
}
