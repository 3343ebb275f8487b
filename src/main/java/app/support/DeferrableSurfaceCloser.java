/*
 * Force-closes a list of deferrable surfaces when any of three quirks applies, and otherwise does
 * nothing. Two of the flags come from the first quirk set and the video flag from the second; all
 * three are fixed at construction.
 */
package app.support;

import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.DeferrableSurface;

import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;

import java.util.Iterator;
import java.util.List;

import androidx.camera.core.Logger;

public final class DeferrableSurfaceCloser {
    public final boolean hasImageCapture;
    public final boolean hasPreview;
    public final boolean hasVideoCapture;

    public DeferrableSurfaceCloser(Quirks cameraProperties, Quirks cameraProperties2) {
        this.hasVideoCapture = cameraProperties2.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class);
        this.hasPreview = cameraProperties.contains(TextureViewIsClosedQuirk.class);
        this.hasImageCapture = cameraProperties.contains(PreviewOrientationIncorrectQuirk.class);
    }

    public final void closeDeferrableSurfaces(List<DeferrableSurface> list) {
        // Any single flag is enough; when all three are false, even a non-null list is left
        // untouched and nothing is logged.
        boolean shouldClose = this.hasVideoCapture || this.hasPreview || this.hasImageCapture;
        if (shouldClose) {
            if (list == null) {
                return;
            }
            Iterator<DeferrableSurface> iterator = list.iterator();
            while (iterator.hasNext()) {
                // Every surface is closed in list order, and the debug line is written once after
                // the loop, also for an empty list.
                iterator.next().close();
            }
            Logger.d("ForceCloseDeferrableSurface", "Force closed the deferrable surfaces");
        }
    }
}
