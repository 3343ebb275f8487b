/*
 * Looks up camera characteristics through the system CameraManager, which it takes from a context.
 * It converts the platform's CameraAccessException into the compat exception type, so callers only
 * deal with that one type.
 */
package u;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

public class a0_2 implements x_2.b_2 {
    public final CameraManager a;
    public final Object b;

    public static final class a_2 {
    }

    public a0_2(Context context, a_2 params) {
        // The name "camera" is the Context.CAMERA_SERVICE key. The manager is fetched once in the
        // constructor and reused for every lookup.
        this.a = (CameraManager) context.getSystemService("camera");
        this.b = params;
    }

    @Override
    public CameraCharacteristics b(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return this.a.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
