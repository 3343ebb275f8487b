/*
 * Drives a rating dialog opened for one trigger type by holding the chosen star count and a State
 * flow that the dialog observes. sendReview moves the state to Sending, submits the rating through
 * ReviewUseCase, and ends in Sent or Error. cancelReview records a non-answer and then sets
 * Cancel, while closeReview sets Close at once. The trigger type is passed at creation through
 * Dagger's assisted injection, and provideFactory exposes that as a ViewModelProvider.Factory.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase

class YappliReviewDialogViewModel @AssistedInject constructor(
    private val reviewUseCase: ReviewUseCase,
    @Assisted private val usedTriggerType: ReviewTrigger.Type,
) : ViewModel() {

    sealed class State {
        object Initial : State()
        object Sending : State()
        object Sent : State()
        object Cancel : State()
        object Close : State()
        class Error(errorMessage: String) : State()
    }

    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    /**
     * The count starts at 0, so sending before the user touches the rating submits 0.
     */
    private val _starCount = MutableStateFlow(0)
    val starCount: StateFlow<Int> = _starCount

    /**
     * This is true exactly while the state is Sending.
     */
    val isLoading: Flow<Boolean> = state.map { it is State.Sending }

    fun cancelReview() {
        // Cancel is set only after the non-answer call returns, so if that call throws, the state
        // is not set to Cancel.
        viewModelScope.launch {
            reviewUseCase.sendReviewWithNonAnswer(triggerType = usedTriggerType)
            _state.value = State.Cancel
        }
    }

    fun closeReview() {
        _state.value = State.Close
    }

    fun sendReview() {
        // A second tap while a send is in flight is ignored, but calling again after Sent or Error
        // sends again.
        if (state.value == State.Sending) return

        _state.value = State.Sending
        viewModelScope.launch {
            _state.value = try {
                reviewUseCase.sendReview(
                    rating = _starCount.value,
                    triggerType = usedTriggerType,
                )
                State.Sent
            } catch (e: Exception) {
                // A null exception message becomes an empty string.
                State.Error(e.message.orEmpty())
            }
        }
    }

    /**
     * Only changes made by the user are recorded, and the float is truncated, so 3.5 becomes 3.
     */
    fun updateStarCount(upperCount: Float, fromUser: Boolean) {
        if (fromUser) {
            _starCount.value = upperCount.toInt()
        }
    }

    /**
     * Dagger supplies reviewUseCase, and the caller supplies only the trigger type.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(usedTriggerType: ReviewTrigger.Type): YappliReviewDialogViewModel
    }

    companion object {

        fun provideFactory(
            owner: SavedStateRegistryOwner,
            assistedFactory: ViewModelAssistedFactory,
            usedTriggerType: ReviewTrigger.Type,
        ): ViewModelProvider.Factory {
            return object : AbstractSavedStateViewModelFactory(owner, null) {
                /**
                 * modelClass and handle are ignored, and this view model is returned with an
                 * unchecked cast to T, so the factory must only be asked for
                 * YappliReviewDialogViewModel.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    return assistedFactory.create(usedTriggerType) as T
                }
            }
        }
    }
}
