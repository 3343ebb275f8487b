package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of a form (form2): which of its screens shows.
 */
class Form2ViewModel : ViewModel() {

    /** A screen of the form. */
    sealed class Screen {
        /** The form is done: the app goes on to [nextScreenUrl]. */
        data class Exit(val nextScreenUrl: String) : Screen()
    }

    /** Where the form's loading and sending stand. */
    sealed class State {
        /** The form's layout is being loaded. */
        object LayoutLoading : State()

        /** Loading the form's layout failed; a retry may load it again. */
        object LayoutLoadError : State()

        /** The entered values are being sent. */
        object InputValueSending : State()

        /** Sending the entered values failed with [errorMessage] (empty when the server gave none). */
        data class InputValueSendError(val errorMessage: String) : State()
    }

    private val _state = MutableLiveData<State>()

    /** The form's current state. */
    val state: LiveData<State> get() = _state

    /** Starts loading the form's layout again, after a failed load. */
    fun retryLoadingLayout() {
        _state.value = State.LayoutLoading
    }
}
