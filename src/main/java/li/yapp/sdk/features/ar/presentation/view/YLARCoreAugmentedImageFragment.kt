package li.yapp.sdk.features.ar.presentation.view

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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

    /**
     * The view model of the function this screen shows: its id comes from the arguments
     * ([ARGS_FUNCTION_ID]) or else from the hosting activity's intent, and is empty when neither
     * carries one.
     */
    val viewModel: YLARCoreAugmentedImageViewModel by viewModels {
        val functionId = arguments?.getString(ARGS_FUNCTION_ID)
            ?: activity?.intent?.getStringExtra(ARGS_FUNCTION_ID)
            ?: ""
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(functionId) as T
        }
    }

    companion object {
        const val ARGS_FUNCTION_ID = "function_id"
    }
}
