/*
 * Provides a view model tied to one functionId that passes settings fetches to PointCard1UseCase.
 * Dagger's assisted injection supplies the functionId when the view model is created, and
 * provideFactory wraps that factory so ViewModelProvider can build it.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.features.point1.domain.PointCard1UseCase

class MyPageTwoViewModel @AssistedInject constructor(
    @Assisted private val functionId: String,
    private val useCase: PointCard1UseCase
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            functionId: String
        ): MyPageTwoViewModel
    }

    companion object {
        fun provideFactory(
            functionId: String,
            assistedFactory: Factory
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The modelClass argument is ignored and this view model is always returned,
                    // so the cast holds only when MyPageTwoViewModel is the class requested.
                    return assistedFactory.create(functionId) as T
                }
            }
        }
    }

    suspend fun fetchSettingsJSON(): Result<YLMypageJSON> {
        return useCase.fetchSettingsJSON(functionId)
    }
}
