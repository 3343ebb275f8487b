package app.support;

import android.util.Range;

import camera.CameraProperties;

import capability.ZoomState;

public final class ZoomRangeConfig {
    public final Range<Integer> zoomRange;

    /**
     * zoomRange stays null when the camera reports no ZoomState, so readers must check it before
     * use.
     */
    public ZoomRangeConfig(CameraProperties cameraProperties) {
        ZoomState zoomState = (ZoomState) cameraProperties.getCapability(ZoomState.class);
        if (zoomState == null) {
            this.zoomRange = null;
        } else {
            this.zoomRange = zoomState.range;
        }
    }
}
