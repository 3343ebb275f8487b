/*
 * Reads the camera's AeFpsRangeLegacyQuirk and keeps its target AE frame-rate range in zoomRange,
 * or null when the quirk is absent, so callers must handle null.
 */
package app.support;

import android.util.Range;

import androidx.camera.core.impl.Quirks;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;

public final class ZoomRangeConfig {
    public final Range<Integer> zoomRange;

    public ZoomRangeConfig(Quirks cameraProperties) {
        AeFpsRangeLegacyQuirk zoomState = (AeFpsRangeLegacyQuirk) cameraProperties.get(AeFpsRangeLegacyQuirk.class);
        if (zoomState == null) {
            this.zoomRange = null;
        } else {
            this.zoomRange = zoomState.getTargetAeFpsRange();
        }
    }
}
