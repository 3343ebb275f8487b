package app.support;

import android.util.Size;

import capability.CameraRegistry;
import capability.CapabilityLookup;

import options.CaptureOptions;

public final class CameraDefaults {
    public static final CaptureOptions DEFAULT_OPTIONS;
    public static final Size LOW_RESOLUTION;
    /**
     * capability is looked up for each instance, while the two defaults are static and shared.
     */
    public final CapabilityLookup capability = CameraRegistry.find(CapabilityLookup.class);

    static {
        DEFAULT_OPTIONS = new CaptureOptions(false);
        LOW_RESOLUTION = new Size(320, 240);
    }
}
