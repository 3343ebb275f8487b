/*
 * Holds the sign-in screen's state for as long as the screen's view model lives. Sign-in runs in
 * viewModelScope, so it finishes even if the view is recreated. On success the account is stored
 * through AuthenticationManager before the state turns SignedIn. The two opacity LiveData start at
 * splash shown and form hidden.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.YLAuthRepository

/**
 * State of the sign-in screen: the cross-fade from its splash to its input form, and the
 * sign-in through [repository], whose account [authenticationManager] keeps.
 */
class YLAuthViewModel(
    private val repository: YLAuthRepository,
    private val authenticationManager: AuthenticationManager,
) : ViewModel() {

    /** What the sign-in came to. */
    enum class State { Input, SigningIn, SignedIn, Failed }

    /** The opacity of the splash, from 1 (shown) to 0 as the input form fades in. */
    val splashContainerAlpha = MutableLiveData(1f)

    /** The opacity of the input form, from 0 to 1 (shown). */
    val inputContainerAlpha = MutableLiveData(0f)

    /**
     * Starts at Input and changes only in signIn.
     */
    private val _state = MutableStateFlow(State.Input)
    val state: StateFlow<State> = _state

    /** Signs in with [email] and [password]; a sign-in in flight ignores another. */
    fun signIn(email: String, password: String) {
        // The check and the set run on the caller's thread before launching, so a double tap sends
        // one request. From Failed or SignedIn, a new attempt is allowed.
        if (_state.value == State.SigningIn) return
        _state.value = State.SigningIn
        viewModelScope.launch {
            repository.signIn(email, password)
                .onSuccess { account ->
                    authenticationManager.signIn(account, email)
                    // Set only after authenticationManager.signIn has committed, so the main
                    // screen opened on this state finds the account stored.
                    _state.value = State.SignedIn
                }
                .onFailure { _state.value = State.Failed }
        }
    }
}
