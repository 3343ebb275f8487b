/*
 * Fills the disk cache of the app's shared Coil loader with a book's page images, one request at a
 * time, so later requests for the same URLs can be served from disk. Callers get only success or
 * the first failure's throwable, not which image failed.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Downloads the page images of a book with the app's Coil [imageLoader].
 */
@Singleton
class BookRemoteImageRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val imageLoader: ImageLoader,
) {
    /**
     * Fetches every image of [uris], in order, into the image loader's disk cache (keyed by the
     * image's URL), so the reader can show them and read their sizes. Stops at the first image
     * that fails and returns its error; a success once all are cached.
     */
    suspend fun downloadImages(uris: List<Uri>): Result<Unit> {
        // Requests run one after another because each execute suspends until its image is done. An
        // empty list makes no request and succeeds.
        for (uri in uris) {
            val request = ImageRequest.Builder(context)
                .data(uri)
                .diskCachePolicy(CachePolicy.ENABLED)
                .build()
            // A failed load comes back as an ErrorResult rather than a thrown exception, so the
            // result type is checked below.
            val result = imageLoader.execute(request)
            if (result is ErrorResult) {
                // Images after the failed one are never requested, and those before it stay
                // cached.
                return Result.failure(result.throwable)
            }
        }
        return Result.success(Unit)
    }
}
