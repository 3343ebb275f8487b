// Stand-in for ARCore's session, which these machines lack (no registry here serves ARCore, and
// there is no camera): it takes the augmented images its configuration gives it, the pictures it
// would look for in the camera's frames, by name with their physical width.
package arcore

import android.graphics.Bitmap

class ArSession {
    /** The images the session looks for, by name, as the last configuration gave them. */
    var augmentedImages: Map<String, Bitmap> = emptyMap()
        private set

    /** Configures the session to look for [images]: each a name, a picture and a width in metres. */
    fun configure(images: List<Triple<String, Bitmap, Float>>) {
        // Widths are dropped here; ARCore keeps each image's physical width to size its pose.
        augmentedImages = images.associate { (name, bitmap, _) -> name to bitmap }
    }
}
