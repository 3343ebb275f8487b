package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The form screen: hosts a form's list and its input pages.
 */
@AndroidEntryPoint
class Form2Fragment : Fragment() {

    /** The form's state, shared by its list and input pages. */
    val viewModel: Form2ViewModel by viewModels()

    /** Loads the form's layout again (the retry of a failed load). */
    fun reloadLayout() {
        viewModel.retryLoadingLayout()
    }
}
