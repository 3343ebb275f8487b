/*
 * Fetches the AR settings at a URL and downloads each listed picture one after another, decoding
 * it into a bitmap for the domain entity. An entry is dropped when it has no URL or when
 * decodeStream returns null because its bytes do not decode.
 */
package li.yapp.sdk.features.ar.data

import android.graphics.BitmapFactory
import li.yapp.sdk.features.ar.domain.entity.AugmentedImage
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * Reads the AR augmented-image settings from the content server.
 */
class YLARCoreAugmentedImageRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** The images that the AR screen at [url] looks for, with their pictures; an image without one is left out. */
    suspend fun getAugmentedImages(url: String): List<AugmentedImage> =
        service.requestARCoreAugmentedImages(url).images.orEmpty().mapNotNull { image ->
            val bitmap = image.url?.let { service.requestARCoreImageFile(it).byteStream().use(BitmapFactory::decodeStream) }
                ?: return@mapNotNull null
            // A missing name becomes an empty string and a missing width becomes 0f.
            AugmentedImage(image.name.orEmpty(), bitmap, image.width ?: 0f)
        }
}
