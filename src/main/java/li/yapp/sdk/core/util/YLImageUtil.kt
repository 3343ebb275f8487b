package li.yapp.sdk.core.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import coil.imageLoader

/**
 * Helpers for images the app has fetched.
 */
object YLImageUtil {

    /**
     * The pixel size of the image at [url], read from the image's header without decoding it:
     * a local file or content URI is read in place, a remote image from the app's Coil disk cache
     * (where it is after a download through the app's image loader). Null when the image is not
     * at hand or its header can't be read.
     */
    @JvmStatic
    fun parseImageUrlToSize(context: Context, url: String): Size? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            val uri = Uri.parse(url)
            when (uri.scheme) {
                ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT,
                ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                    val input = context.contentResolver.openInputStream(uri) ?: return null
                    // With inJustDecodeBounds only the options are filled; no bitmap is returned.
                    input.use { BitmapFactory.decodeStream(it, null, options) }
                }
                else -> {
                    val diskCache = context.imageLoader.diskCache ?: return null
                    val snapshot = diskCache.openSnapshot(url) ?: return null
                    snapshot.use { BitmapFactory.decodeFile(it.data.toString(), options) }
                }
            }
        } catch (e: Exception) {
            return null
        }
        return if (options.outWidth > 0 && options.outHeight > 0) {
            Size(options.outWidth, options.outHeight)
        } else {
            null
        }
    }
}
