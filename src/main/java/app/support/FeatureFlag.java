package app.support;

import camera.CameraProperties;

import capability.AvailabilityCapability;

public final class FeatureFlag {
    public final boolean available;
    public boolean enabled = false;

    /**
     * available is fixed here, while enabled is mutable and starts false.
     */
    public FeatureFlag(CameraProperties cameraProperties) {
        this.available = cameraProperties.getCapability(AvailabilityCapability.class) != null;
    }
}
