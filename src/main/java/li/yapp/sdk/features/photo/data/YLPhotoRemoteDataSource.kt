package li.yapp.sdk.features.photo.data

import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLService

/**
 * Reads photo feeds and photo entries from the content server.
 */
@Singleton
class YLPhotoRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** The photo album [id] as the server sends it. */
    suspend fun requestPhoto(id: String): YLPhotoJSON = service.requestPhoto(id)
}
