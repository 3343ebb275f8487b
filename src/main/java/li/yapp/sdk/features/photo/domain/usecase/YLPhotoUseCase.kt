package li.yapp.sdk.features.photo.domain.usecase

import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.photo.data.YLPhotoRepository

/**
 * Photo feeds and photo entries for the photo screens, through [repository].
 */
@Singleton
class YLPhotoUseCase @Inject constructor(
    private val repository: YLPhotoRepository,
) {
    /** The photo album [id]. */
    suspend fun requestPhotoInfo(id: String): YLPhotoInfo = repository.requestPhotoInfo(id)
}
