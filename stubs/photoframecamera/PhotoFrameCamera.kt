// Stands for the device camera (CameraX's capture of a still picture), which these machines
// lack: it hands the photo frame screen the picture the lens in use "sees", a plain picture drawn
// here (a solid colour for each lens), so that the screen's own logic runs on it.
package photoframecamera

import android.graphics.Bitmap
import android.graphics.Color

class PhotoFrameCamera {
    /** Whether the front lens is in use (the back one otherwise). */
    var isFrontLens: Boolean = false

    /** Whether the device has a front lens to switch to. */
    val hasFrontLens: Boolean = true

    /** Takes a picture with the lens in use, [width] by [height] pixels. */
    fun takePicture(width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            eraseColor(if (isFrontLens) Color.rgb(67, 160, 71) else Color.rgb(30, 136, 229))
        }
}
