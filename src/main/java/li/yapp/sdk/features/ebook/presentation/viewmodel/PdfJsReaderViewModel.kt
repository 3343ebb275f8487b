/*
 * Loads the pages of a PDF reader book and publishes progress as a StateFlow. The state starts as
 * Prepared, becomes Loading when loadData runs, then Loaded or Error from the use case result. A
 * successful load also sends screen tracking with the book title and id.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase

internal class PdfJsReaderViewModel(
    application: Application,
    private val useCase: PdfJsReaderUseCase
) : AndroidViewModel(application) {

    private val mutableState = MutableStateFlow<State>(State.Prepared)

    /**
     * Read-only view of mutableState, so only this class can change the state.
     */
    val state = mutableState as StateFlow<State>

    fun loadData(url: String) {
        viewModelScope.launch {

            // Set before the request so observers see Loading; each loadData call launches its own
            // coroutine, and the last one to finish sets the final state.
            mutableState.value = State.Loading

            mutableState.value = useCase.requestBookPages(url)
                .fold(
                    onSuccess = {
                        AnalyticsManager.sendScreenTrackingForBookReader(
                            getApplication<Application>(), it.title, it.id
                        )
                        State.Loaded(it)
                    },
                    onFailure = { State.Error(it) }
                )
        }
    }

    /** [state]の状態 */
    sealed class State {

        data object Prepared : State()

        data object Loading : State()

        data class Loaded(val data: PdfJsData) : State()

        data class Error(val exception: Throwable) : State()
    }
}
