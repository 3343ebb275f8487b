/*
 * Caches camera characteristic values per key in a HashMap. On a miss it reads the value from the
 * characteristics held in b. Sensor orientation bypasses the cache.
 */
package u;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;

public final class o_2 {
    public final HashMap a = new HashMap<>();
    public final m_2 b;

    public o_2(CameraCharacteristics cameraCharacteristics) {
        this.b = new m_2(cameraCharacteristics);
    }

    public final <T> T a(CameraCharacteristics.Key<T> key) {
        // Sensor orientation is always read directly and never cached.
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return this.b.a.get(key);
        }
        // The map is guarded by this instance's lock. Null results are not stored, so a key with
        // no value is read again on every call.
        synchronized (this) {
            Object cached = this.a.get(key);
            if (cached != null) {
                return (T) cached;
            }
            Object value = this.b.a.get(key);
            if (value != null) {
                this.a.put(key, value);
            }
            return (T) value;
        }
    }
}
