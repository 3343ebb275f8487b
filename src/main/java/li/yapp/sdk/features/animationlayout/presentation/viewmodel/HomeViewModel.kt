package li.yapp.sdk.features.animationlayout.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase

/**
 * ViewModel of the animation layout (home) screen.
 */
class HomeViewModel @AssistedInject constructor(
    @Assisted("appId") private val appId: String,
    @Assisted("appSecret") private val appSecret: String,
    @Assisted("menuId") private val menuId: String,
    private val useCase: AnimationLayoutUseCase,
) : ViewModel() {

    /**
     * Builds a HomeViewModel for a given app and menu.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("appId") appId: String,
            @Assisted("appSecret") appSecret: String,
            @Assisted("menuId") menuId: String,
        ): HomeViewModel
    }
}
