/*
 * available records whether the camera's quirks include AutoFlashUnderExposedQuirk; enabled starts
 * false, and nothing in this class changes it.
 */
package app.support;

import androidx.camera.core.impl.Quirks;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;

public final class FeatureFlag {
    public final boolean available;
    public boolean enabled = false;

    public FeatureFlag(Quirks cameraProperties) {
        this.available = cameraProperties.get(AutoFlashUnderExposedQuirk.class) != null;
    }
}
