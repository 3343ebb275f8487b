/*
 * Loads the AR screen's images once, when the view model is created, and publishes them through
 * LiveData. A load failure and a close request go out as one-time actions on a shared flow. The
 * assisted factory fixes the function id, and the view model passes it to the use case as the URL
 * to read.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ar.domain.entity.AugmentedImage
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase

/**
 * State of the AR augmented-image screen of the function [functionId].
 */
class YLARCoreAugmentedImageViewModel @AssistedInject constructor(
    private val useCase: YLARCoreAugmentedImageUseCase,
    application: Application,
    @Assisted private val functionId: String,
) : AndroidViewModel(application) {

    /** What the screen is asked to do: close, or tell the user that its data could not be had. */
    sealed class ViewAction {
        object Exit : ViewAction()
        data class Error(val error: Throwable) : ViewAction()
    }

    /**
     * The flow has no replay, so an action sent while nobody collects is dropped. The one extra
     * buffer slot lets tryEmit in exit succeed without suspending when a collector is slow.
     */
    private val _viewAction = MutableSharedFlow<ViewAction>(extraBufferCapacity = 1)

    /** The screen's actions, each delivered once to the collectors present when it is sent. */
    val viewAction: SharedFlow<ViewAction> = _viewAction.asSharedFlow()

    private val _augmentedImages = MutableLiveData<List<AugmentedImage>>()

    /** The images the AR session looks for, once read from the server. */
    val augmentedImages: LiveData<List<AugmentedImage>> = _augmentedImages

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the load is cancelled when the view model is cleared. The
            // value is set on the main thread, where viewModelScope runs.
            useCase.getAugmentedImages(functionId)
                .onSuccess { _augmentedImages.value = it }
                .onFailure { _viewAction.emit(ViewAction.Error(it)) }
        }
    }

    /** The user closes the screen. */
    fun exit() {
        _viewAction.tryEmit(ViewAction.Exit)
    }

    /**
     * Creates the view model for one function id.
     */
    @AssistedFactory
    interface Factory {
        fun create(functionId: String): YLARCoreAugmentedImageViewModel
    }
}
