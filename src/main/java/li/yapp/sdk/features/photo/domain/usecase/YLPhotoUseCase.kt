package li.yapp.sdk.features.photo.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.photo.data.YLPhotoRepository

/**
 * Photo feeds and photo entries for the photo screens, through [repository].
 */
@Singleton
class YLPhotoUseCase @Inject constructor(
    private val repository: YLPhotoRepository,
)
