package li.yapp.sdk.features.ar.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase

/**
 * State of the AR augmented-image screen of the function [functionId].
 */
class YLARCoreAugmentedImageViewModel @AssistedInject constructor(
    private val useCase: YLARCoreAugmentedImageUseCase,
    application: Application,
    @Assisted private val functionId: String,
) : AndroidViewModel(application) {

    /**
     * Creates the view model for one function id.
     */
    @AssistedFactory
    interface Factory {
        fun create(functionId: String): YLARCoreAugmentedImageViewModel
    }
}
