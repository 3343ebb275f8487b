package app.support;

import camera.CameraProperties;
import camera.DeferrableSurface;

import capability.ImageCaptureCapability;
import capability.SurfaceCloserCapability;
import capability.VideoCaptureCapability;

import java.util.Iterator;
import java.util.List;

import logging.Logger;

public final class DeferrableSurfaceCloser {
    public final boolean hasImageCapture;
    public final boolean hasPreview;
    public final boolean hasVideoCapture;

    /**
     * Video capture is read from the second properties object, while preview and image capture are
     * read from the first.
     */
    public DeferrableSurfaceCloser(CameraProperties cameraProperties, CameraProperties cameraProperties2) {
        this.hasVideoCapture = cameraProperties2.hasCapability(VideoCaptureCapability.class);
        this.hasPreview = cameraProperties.hasCapability(SurfaceCloserCapability.class);
        this.hasImageCapture = cameraProperties.hasCapability(ImageCaptureCapability.class);
    }

    /**
     * Every surface is closed if any of the three flags is set. A null list is ignored. The debug
     * line is logged after any non-null list, even an empty one.
     */
    public final void closeDeferrableSurfaces(List<DeferrableSurface> list) {
        boolean shouldClose = this.hasVideoCapture || this.hasPreview || this.hasImageCapture;
        if (shouldClose) {
            if (list == null) {
                return;
            }
            Iterator<DeferrableSurface> iterator = list.iterator();
            while (iterator.hasNext()) {
                iterator.next().close();
            }
            Logger.log(3, "ForceCloseDeferrableSurface");
        }
    }
}
