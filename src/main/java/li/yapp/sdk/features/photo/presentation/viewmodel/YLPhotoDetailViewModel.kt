package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

/**
 * One photo in detail, for the entry [uuid] whose image is at [rawUrl].
 */
class YLPhotoDetailViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted("uuid") private val uuid: String,
    @Assisted("rawUrl") private val rawUrl: String,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("uuid") uuid: String, @Assisted("rawUrl") rawUrl: String): YLPhotoDetailViewModel
    }
}
