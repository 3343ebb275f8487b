package app.support;

import capability.AeModeCapability;
import capability.CameraRegistry;

public final class CaptureConfigHolder {
    public final AeModeCapability sensorConfig;

    /**
     * sensorConfig holds whatever the registry lookup returns, including null.
     */
    public CaptureConfigHolder() {
        AeModeCapability aeModeCapability = CameraRegistry.find(AeModeCapability.class);
        this.sensorConfig = aeModeCapability;
    }
}
