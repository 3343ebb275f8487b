/*
 * Works with the flash mode on devices listing TorchIsClosedAfterImageCapturingQuirk, a lookup
 * cached in hasFlashSupport. The static withFlashOff derives a new capture config from an existing
 * one. isFlashOn tells whether a batch of requests asks for FLASH_MODE 2, the Camera2 torch value,
 * and answers true only when the quirk is present and the caller passes enabled.
 */
package app.support;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.camera.camera2.impl.Camera2ImplConfig;

public final class FlashModeHelper {
    public final boolean hasFlashSupport = DeviceQuirks.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;

    // Copies the config and sets FLASH_MODE to 0 (off).
    public static CaptureConfig withFlashOff(CaptureConfig captureConfig) {
        // Only the template type, surfaces and implementation options are carried over; no other
        // part of the source config goes into the builder.
        CaptureConfig.Builder builder = new CaptureConfig.Builder();
        builder.setTemplateType(captureConfig.getTemplateType());
        for (DeferrableSurface surface : captureConfig.getSurfaces()) {
            builder.addSurface(surface);
        }
        builder.addImplementationOptions(captureConfig.getImplementationOptions());
        MutableOptionsBundle mutableOptions = MutableOptionsBundle.create();
        CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        Integer integer = 0;
        mutableOptions.insertOption(Camera2ImplConfig.createCaptureRequestOption(key), integer);
        // This bundle is added after the copied options, so it is the last value supplied for
        // FLASH_MODE.
        builder.addImplementationOptions(new Camera2ImplConfig(OptionsBundle.from(mutableOptions)));
        return builder.build();
    }

    public final boolean isFlashOn(ArrayList<CaptureRequest> requests, boolean enabled) {
        if (!this.hasFlashSupport) return false;
        if (!enabled) return false;
        Iterator<CaptureRequest> iterator = requests.iterator();
        do {
            if (!iterator.hasNext()) return false;
            CaptureRequest captureRequest = iterator.next();
            CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
            Integer integer = captureRequest.get(key);
            // Requests without FLASH_MODE are skipped rather than unboxed. The loop returns true
            // at the first value 2, and false once the iterator is exhausted, including for an
            // empty list.
            if (integer == null) continue;
            if (integer.intValue() != 2) continue;
            return true;
        } while (true);
    }
}
