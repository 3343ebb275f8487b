/*
 * Builds the home screen's view model with three layout strings fixed at creation, through an
 * assisted-injection factory. provideFactory wraps Factory.create in a ViewModelProvider.Factory.
 * A ViewModelProvider calls create only when its owner holds no model under that key yet.
 * fetchLayoutJSON then sends the same three strings to the use case on every call.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase

/**
 * ViewModel of the animation layout (home) screen. The three strings locate the layout: the
 * endpoint (the tab link's last path segment), its id and its page (the link's "id" and "sku"
 * query parameters), in the order HomeViewModel_Factory passes them.
 */
class HomeViewModel @AssistedInject constructor(
    @Assisted("endpoint") private val endpoint: String,
    @Assisted("id") private val id: String,
    @Assisted("page") private val page: String,
    private val useCase: AnimationLayoutUseCase,
) : ViewModel() {

    /** Loads the home layout; a failure comes back as a failed Result. */
    suspend fun fetchLayoutJSON(): Result<YLHomeJSON> =
        useCase.fetchLayoutJSON(endpoint, id, page)

    /**
     * Builds a HomeViewModel for a given layout endpoint, id and page.
     */
    @AssistedFactory
    interface Factory {
        // The @Assisted names tie each argument to the constructor parameter with the same name.
        // All three are Strings, so only the names keep them from being swapped.
        fun create(
            @Assisted("endpoint") endpoint: String,
            @Assisted("id") id: String,
            @Assisted("page") page: String,
        ): HomeViewModel
    }

    companion object {
        /** A ViewModelProvider factory that makes the view model through [factory]. */
        fun provideFactory(
            endpoint: String,
            id: String,
            page: String,
            factory: Factory,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked: a HomeViewModel comes back whatever modelClass asks for, so
            // this factory may only be used to get a HomeViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(endpoint, id, page) as T
        }
    }
}
