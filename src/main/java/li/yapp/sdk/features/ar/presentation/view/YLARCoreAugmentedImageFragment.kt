package li.yapp.sdk.features.ar.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel

/**
 * The ARCore screen that recognises augmented images.
 */
@AndroidEntryPoint
class YLARCoreAugmentedImageFragment : YLARCoreBaseFragment() {

    @Inject
    lateinit var viewModelFactory: YLARCoreAugmentedImageViewModel.Factory

    @Inject
    lateinit var activationManager: ActivationManager
}
