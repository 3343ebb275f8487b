/*
 * Looks up the device-wide ExtraCroppingQuirk once at construction and keeps it as sensorConfig,
 * which stays null on devices without that quirk.
 */
package app.support;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

public final class CaptureConfigHolder {
    public final ExtraCroppingQuirk sensorConfig;

    public CaptureConfigHolder() {
        ExtraCroppingQuirk aeModeCapability = DeviceQuirks.get(ExtraCroppingQuirk.class);
        this.sensorConfig = aeModeCapability;
    }
}
