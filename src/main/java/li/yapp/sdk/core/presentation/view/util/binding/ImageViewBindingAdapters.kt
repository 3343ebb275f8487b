/*
 * Loads a URL into an ImageView with Coil, or clears it.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.ImageView
import coil.dispose
import coil.load

/**
 * Loads the image at [url] into this view; an empty or null URL clears it.
 */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) {
        // Cancels any pending load first, so it cannot fill the view after it is cleared.
        dispose()
        setImageDrawable(null)
    } else {
        load(url)
    }
}
