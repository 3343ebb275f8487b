/*
 * Keeps no state between loads, so one instance can serve any number of views; every call is a
 * single YLGlideSupport request.
 */
package li.yapp.sdk.features.ecconnect.presentation.util

import android.widget.ImageView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import li.yapp.sdk.support.YLGlideSupport

/**
 * Loads the product images of the EC Connect screens; each screen gets its own instance.
 */
class EcConnectImageLoader @Inject constructor() {
    /** Loads the image at [url] into [imageView], cropped to fill it, for as long as [fragment] lives. */
    fun load(fragment: Fragment, url: String, imageView: ImageView) {
        YLGlideSupport.with(fragment).centerCrop(url, imageView)
    }
}
