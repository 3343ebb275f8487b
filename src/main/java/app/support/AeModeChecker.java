/*
 * Reports whether any capture request in a batch may fire the flash. It checks only on devices
 * where DeviceQuirks lists StillCaptureFlashStopRepeatingQuirk, and hasAeModeSupport caches that
 * lookup once per instance.
 */
package app.support;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

import java.util.ArrayList;

public final class AeModeChecker {
    public final boolean hasAeModeSupport = (StillCaptureFlashStopRepeatingQuirk) DeviceQuirks.get(StillCaptureFlashStopRepeatingQuirk.class) != null;

    public final boolean hasAutoFlashMode(ArrayList<CaptureRequest> requests, boolean enabled) {
        // Without the quirk, or with enabled false, no request is examined and the result is
        // false; an empty list also yields false.
        if (this.hasAeModeSupport && enabled) {
            for (CaptureRequest captureRequest : requests) {
                // The value is unboxed directly, so every request scanned must carry
                // CONTROL_AE_MODE.
                int aeMode = captureRequest.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                // AE modes 2 (auto flash) and 3 (always flash) may fire the flash
                if (aeMode != 2 && aeMode != 3) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }
}
