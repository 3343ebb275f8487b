package li.yapp.sdk.support

import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Loads images into views for a screen (through Coil), tied to the screen's view lifecycle.
 */
class YLGlideSupport private constructor(private val fragment: Fragment) {

    /** Loads [url] into [imageView], scaled to fit inside it. */
    fun fitCenter(url: String?, imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        val context = imageView.context
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(imageView)
            .apply { fragment.view?.let { lifecycle(fragment.viewLifecycleOwner) } }
            .build()
        context.imageLoader.enqueue(request)
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment): YLGlideSupport = YLGlideSupport(fragment)
    }
}
