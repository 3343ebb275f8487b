/*
 * Collects the fragment's view model actions while it is resumed. An exit action finishes the host
 * activity, and an error action shows the error with the no-data message.
 */
package app.ar.viewaction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.R
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel

class ViewActionObserver(private val fragment: YLARCoreAugmentedImageFragment) {

    suspend fun observe() {
        // This suspends until the fragment is destroyed, so observe returns only then. Collection
        // stops whenever the fragment leaves RESUMED and restarts on the next resume.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.viewAction.collect { action ->
                when (action) {
                    is YLARCoreAugmentedImageViewModel.ViewAction.Exit -> fragment.activity?.finish()
                    is YLARCoreAugmentedImageViewModel.ViewAction.Error -> fragment.showError(
                        action.error,
                        R.string.common_message_no_data_found_error
                    )
                }
            }
        }
    }

}
