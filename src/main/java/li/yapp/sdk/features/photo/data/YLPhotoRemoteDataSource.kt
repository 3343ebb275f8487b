package li.yapp.sdk.features.photo.data

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Reads photo feeds and photo entries from the content server.
 */
@Singleton
class YLPhotoRemoteDataSource @Inject constructor(
    private val service: YLService,
)
