package li.yapp.sdk.features.ar.data

import javax.inject.Inject

/**
 * AR augmented-image data, read through [source].
 */
class YLARCoreAugmentedImageRepository @Inject constructor(
    private val source: YLARCoreAugmentedImageRemoteDataSource,
)
