/*
 * Holds the state of the video list screen in two StateFlows. requestList loads the list through
 * YLVideoUseCase in viewModelScope and either puts the result in videoData or sets isError. The
 * list id is supplied per screen through Factory.create, and the use case comes by injection.
 */
package li.yapp.sdk.features.video.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase

/**
 * ViewModel of the video list screen whose menu id is [uuid].
 */
internal class YLVideoViewModel @AssistedInject constructor(
    private val useCase: YLVideoUseCase,
    @Assisted private val uuid: String,
) : ViewModel() {

    private val _videoData = MutableStateFlow<YLVideoData?>(null)

    /** The list once loaded; null before. */
    val videoData: StateFlow<YLVideoData?> = _videoData.asStateFlow()

    private val _isError = MutableStateFlow(false)

    /** Whether the last load failed. */
    val isError: StateFlow<Boolean> = _isError.asStateFlow()

    /** Loads the list [uuid]. */
    fun requestList() {
        viewModelScope.launch {
            // Loads run in viewModelScope, so they outlive view recreation but stop when the view
            // model is cleared; with concurrent calls each writes its result, and the last to
            // finish wins.
            runCatching { useCase.requestList(uuid) }
                .onSuccess {
                    _videoData.value = it
                    _isError.value = false
                }
                .onFailure { _isError.value = true }
        }
    }

    /**
     * Builds a YLVideoViewModel for a given menu id.
     */
    @AssistedFactory
    interface Factory {
        fun create(uuid: String): YLVideoViewModel
    }
}
