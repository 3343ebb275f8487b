/*
 * Wraps Coil's shared image loader for one fragment or one activity, chosen through the two with
 * factories. Every view load goes through into, which sets the view's scale type and enqueues a
 * request tied to whichever lifecycle owner is current at that moment. getBitmap runs a one-off
 * request instead and suspends until it has the result. The owner is looked up again on each call,
 * so a fragment whose view has gone gets a request that no lifecycle stops.
 */
package li.yapp.sdk.support

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest

/**
 * Loads images into views for a screen (through Coil), tied to the screen's view lifecycle, or to
 * the activity's lifecycle when it is made for an activity.
 */
class YLGlideSupport private constructor(
    private val fragment: Fragment?,
    private val activity: Activity?,
) {

    /** The lifecycle a request into a view follows: the fragment's view, or the activity. */
    private fun lifecycleOwner(): LifecycleOwner? =
        if (fragment != null) fragment.view?.let { fragment.viewLifecycleOwner } else activity as? LifecycleOwner

    /**
     * The scale type is set on the view itself, not on the request, so it stays on the view after
     * the image arrives.
     */
    private fun into(url: String?, imageView: ImageView, scaleType: ImageView.ScaleType) {
        imageView.scaleType = scaleType
        val context = imageView.context
        // This is null when a fragment has no view; the request is then tied to no lifecycle and
        // runs to its end even if the screen goes away.
        val owner = lifecycleOwner()
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(imageView)
            .apply { owner?.let { lifecycle(it) } }
            .build()
        // enqueue returns at once, and Coil replaces an earlier request aimed at the same
        // ImageView, so reloading a reused view drops the older image.
        context.imageLoader.enqueue(request)
    }

    /** Loads [url] into [imageView], scaled to fit inside it. */
    fun fitCenter(url: String?, imageView: ImageView) {
        into(url, imageView, ImageView.ScaleType.FIT_CENTER)
    }

    /** Loads [url] into [imageView], scaled to fill it and cropped to its bounds. */
    fun centerCrop(url: String?, imageView: ImageView) {
        into(url, imageView, ImageView.ScaleType.CENTER_CROP)
    }

    /** Loads [url] into [imageView], keeping the scale type the view already has. */
    fun load(url: String?, imageView: ImageView) {
        // Passing the view's own type makes the assignment in into change nothing.
        into(url, imageView, imageView.scaleType)
    }

    /**
     * Downloads [url] as a software bitmap of its full size, or null when it can't be loaded. The
     * bitmap is not kept in the memory cache, so the caller owns it and may recycle it.
     */
    suspend fun getBitmap(url: String?): Bitmap? {
        // For a fragment this throws when it is not attached; an instance built for an activity
        // always has a non-null activity, because each with factory sets exactly one of the two.
        val context: Context = fragment?.requireContext() ?: requireNotNull(activity)
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build()
        // execute suspends until the request ends. A failed request without an error drawable, or
        // a drawable that is not a BitmapDrawable (such as an animated or vector image), gives
        // null.
        return (context.imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment): YLGlideSupport = YLGlideSupport(fragment, null)

        @JvmStatic
        fun with(activity: Activity): YLGlideSupport = YLGlideSupport(null, activity)
    }
}
