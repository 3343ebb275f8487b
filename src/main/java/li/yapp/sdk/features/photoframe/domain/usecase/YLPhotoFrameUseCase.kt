package li.yapp.sdk.features.photoframe.domain.usecase

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository

/**
 * Photo frames for the photo frame screen, through [repository].
 */
@FragmentScoped
class YLPhotoFrameUseCase @Inject constructor(
    private val repository: YLPhotoFrameRepository,
)
