/*
 * Records two quirk flags at construction. hasTorch is set from the camera's own
 * ImageCaptureFailWithAutoFlashQuirk entry, while hasFlashUnit comes from the device-wide
 * CrashWhenTakingPhotoWithAutoFlashAEModeQuirk lookup rather than from the passed-in quirks.
 */
package app.support;

import androidx.camera.core.impl.Quirks;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;

public final class CameraFeatures {
    public final boolean hasFlashUnit;
    public final boolean hasTorch;

    public CameraFeatures(Quirks cameraProperties) {
        this.hasTorch = cameraProperties.contains(ImageCaptureFailWithAutoFlashQuirk.class);
        this.hasFlashUnit = DeviceQuirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
    }
}
