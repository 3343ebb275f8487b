/*
 * Passes AR image requests straight to the remote source, with no caching, so every call downloads
 * the settings and pictures again.
 */
package li.yapp.sdk.features.ar.data

import li.yapp.sdk.features.ar.domain.entity.AugmentedImage
import javax.inject.Inject

/**
 * AR augmented-image data, read through [source].
 */
class YLARCoreAugmentedImageRepository @Inject constructor(
    private val source: YLARCoreAugmentedImageRemoteDataSource,
) {
    suspend fun getAugmentedImages(url: String): List<AugmentedImage> = source.getAugmentedImages(url)
}
