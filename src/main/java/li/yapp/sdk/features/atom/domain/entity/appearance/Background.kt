/*
 * Pairs an ARGB colour with an image URI; EMPTY has colour 0, fully transparent, and no image.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri

/** A fill colour (ARGB) and an optional image drawn over it ([Uri.EMPTY] for none). */
data class Background(
    val color: Int,
    val image: Uri,
) {
    companion object {
        val EMPTY = Background(color = 0, image = Uri.EMPTY)
    }
}
