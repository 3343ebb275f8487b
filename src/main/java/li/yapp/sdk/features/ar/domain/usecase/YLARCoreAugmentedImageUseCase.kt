package li.yapp.sdk.features.ar.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository

/**
 * The augmented images of one AR screen, through [repository].
 */
class YLARCoreAugmentedImageUseCase @Inject constructor(
    private val repository: YLARCoreAugmentedImageRepository,
)
