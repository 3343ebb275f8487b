/*
 * Provides two shared size constants, a CompareSizesByArea built with false and a 320x240 Size.
 * Each instance also holds the device-wide RepeatingStreamConstraintForVideoRecordingQuirk, which
 * is null when the device lacks it.
 */
package app.support;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import androidx.camera.core.impl.utils.CompareSizesByArea;

public final class CameraDefaults {
    public static final CompareSizesByArea DEFAULT_OPTIONS;
    public static final Size LOW_RESOLUTION;
    public final RepeatingStreamConstraintForVideoRecordingQuirk capability = DeviceQuirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);

    static {
        DEFAULT_OPTIONS = new CompareSizesByArea(false);
        LOW_RESOLUTION = new Size(320, 240);
    }
}
