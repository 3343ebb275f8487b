package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import coil.ImageLoader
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
)
