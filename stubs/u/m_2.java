// Stand-in: a declaration of CameraX's CameraCharacteristicsBaseImpl (package-private in the served
// camera-camera2), with only the wrapped characteristics that u.o_2 reads.
package u;

import android.hardware.camera2.CameraCharacteristics;

public class m_2 {
    /** The platform characteristics this implementation reads from. */
    public final CameraCharacteristics a;

    public m_2(CameraCharacteristics cameraCharacteristics) {
        this.a = cameraCharacteristics;
    }
}
