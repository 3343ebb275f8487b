package li.yapp.sdk.features.ar.domain.usecase

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository
import li.yapp.sdk.features.ar.domain.entity.AugmentedImage
import javax.inject.Inject

/**
 * The augmented images of one AR screen, through [repository].
 */
class YLARCoreAugmentedImageUseCase @Inject constructor(
    private val repository: YLARCoreAugmentedImageRepository,
) {
    /** The images of the AR screen at [url]; a failure is a failed Result. */
    suspend fun getAugmentedImages(url: String): Result<List<AugmentedImage>> =
        runCatching { repository.getAugmentedImages(url) }
}
