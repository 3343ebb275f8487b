package app.support;

import camera.CameraProperties;

import capability.CameraRegistry;
import capability.FlashUnitCapability;
import capability.TorchCapability;

public final class CameraFeatures {
    public final boolean hasFlashUnit;
    public final boolean hasTorch;

    /**
     * hasTorch is read from this camera's properties, while hasFlashUnit comes from a registry
     * lookup that does not depend on the camera.
     */
    public CameraFeatures(CameraProperties cameraProperties) {
        this.hasTorch = cameraProperties.hasCapability(TorchCapability.class);
        this.hasFlashUnit = CameraRegistry.find(FlashUnitCapability.class) != null;
    }
}
