/*
 * Hosts a form's screens as child fragments driven by Form2ViewModel. The screen LiveData decides
 * between an input page, the confirm list and the exit, and Form2StateObserver renders the state.
 * The layout is requested when the view is made and again through reloadData, and the child pages
 * share this fragment's view model.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.form2.ui.ExitRedirectRunnable
import app.form2.ui.Form2StateObserver
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The form screen (a `form/...` link): loads the form's layout from its link and shows its input
 * pages, then the list of the values to send; once sent, the app goes on to the answer's screen.
 */
@AndroidEntryPoint
class Form2Fragment : Hilt_Form2Fragment() {

    /** The form's state, shared by its list and input pages. */
    val viewModel: Form2ViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentForm2Binding.inflate(inflater, container, false).also { binding ->
            viewModel.state.observe(viewLifecycleOwner, Form2StateObserver(binding, this, binding.root))
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.screen.observe(viewLifecycleOwner) { screen ->
            when (screen) {
                is Form2ViewModel.Screen.Input -> show(Form2InputPageFragment.newInstance(screen.pageIndex), "page${screen.pageIndex}")
                Form2ViewModel.Screen.Confirm -> show(Form2ListFragment(), "confirm")
                is Form2ViewModel.Screen.Exit -> {
                    // The form starts again empty should it be shown again.
                    viewModel.restart()
                    (requireActivity().application as BaseApplication).runOnMainActivity(ExitRedirectRunnable(screen))
                }
            }
        }
        viewModel.loadLayout(tabbarLink.href)
    }

    override fun reloadData() {
        // A failed load is retried through the view model rather than by rebuilding the view.
        viewModel.retryLoadingLayout()
    }

    private fun show(fragment: Fragment, tag: String) {
        // A screen already shown under its tag is kept, so a repeated screen value such as
        // Input(0) does not replace page 0 with a fresh instance.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        // allowStateLoss lets a screen change that arrives after the state is saved still commit,
        // instead of throwing.
        childFragmentManager.commit(allowStateLoss = true) { replace(R.id.form2_content, fragment, tag) }
    }

    /** Shows the bottom sheet that chooses the value of the component [key] among [choices]. */
    fun showBottomSheet(key: String, choices: List<String>) {
        childFragmentManager.commit(allowStateLoss = true) {
            // Added on top of the current page rather than replacing it, so the page stays in
            // place while the sheet is open.
            add(R.id.form2_content, Form2InputPagerFragment.newInstance(key, choices), Form2InputPagerFragment.TAG)
        }
    }
}
