package li.yapp.sdk.features.ar.data

import javax.inject.Inject
import li.yapp.sdk.model.api.YLService

/**
 * Reads the AR augmented-image settings from the content server.
 */
class YLARCoreAugmentedImageRemoteDataSource @Inject constructor(
    private val service: YLService,
)
