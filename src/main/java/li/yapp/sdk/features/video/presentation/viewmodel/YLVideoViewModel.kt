package li.yapp.sdk.features.video.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase

/**
 * ViewModel of the video list screen whose menu id is [uuid].
 */
internal class YLVideoViewModel @AssistedInject constructor(
    private val useCase: YLVideoUseCase,
    @Assisted private val uuid: String,
) : ViewModel() {

    /**
     * Builds a YLVideoViewModel for a given menu id.
     */
    @AssistedFactory
    interface Factory {
        fun create(uuid: String): YLVideoViewModel
    }
}
