/*
 * Turns Form2ViewModel state changes into UI on the form fragment. Each change animates the
 * layout, shows the progress bar only while the layout loads, and shows the blur only while input
 * is being sent. Load and send errors appear as snackbars.
 */
package app.form2.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.ui2.ViewClickHandler
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class Form2StateObserver(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
    private val view: View
) : Observer<Form2ViewModel.State> {

    override fun onChanged(state: Form2ViewModel.State) {
        val root = binding.root as ViewGroup
        // This must come before the visibility changes below so that they are animated.
        TransitionManager.beginDelayedTransition(root, AutoTransition())
        binding.progressBar.visibility =
            if (state == Form2ViewModel.State.LayoutLoading) View.VISIBLE else View.GONE
        binding.progressBlur.visibility =
            if (state == Form2ViewModel.State.InputValueSending) View.VISIBLE else View.GONE
        when {
            // LayoutLoadError is matched by equality, while InputValueSendError is matched by type
            // because it carries a message.
            state == Form2ViewModel.State.LayoutLoadError -> {
                // Snackbars are shown only while the fragment is attached to an activity.
                fragment.activity?.let { activity ->
                    activity.makeRequestErrorSnackbar(view, ViewClickHandler(1, fragment))?.show()
                }
            }
            state is Form2ViewModel.State.InputValueSendError -> {
                val message = state.errorMessage
                // A send error with an empty message shows no snackbar.
                if (message.isNotEmpty()) {
                    fragment.activity?.let { activity ->
                        activity.makeSnackbar(view, message, Snackbar.LENGTH_LONG)?.show()
                    }
                }
            }
        }
    }
}
