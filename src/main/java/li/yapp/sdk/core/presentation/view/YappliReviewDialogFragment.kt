/*
 * Shows a bottom-sheet review dialog whose view model is built by an injected assisted factory
 * from the review trigger type. newInstance stores the trigger's type in the arguments, and the
 * viewModels factory reads it back, falling back to NOTHING when it is missing or of another type.
 * Once the view exists, the data-binding layout gets the view model and app-name titles, an
 * observer is attached, and the view model's state flow toggles isSent.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding

@AndroidEntryPoint
class YappliReviewDialogFragment : Hilt_YappliReviewDialogFragment() {

    companion object {
        private const val KEY_USED_TRIGGER_STR = "usedTriggerTypeName"
        fun newInstance(usedTriggerType: ReviewTrigger) =
            YappliReviewDialogFragment().apply {
                arguments = bundleOf(
                    KEY_USED_TRIGGER_STR to usedTriggerType.type,
                )
            }
    }
    /**
     * Assigned in onCreateView; kept nullable, so every use goes through a safe call.
     */
    internal var binding: FragmentYappliReviewDialogBinding? = null

    /**
     * The factory runs lazily on first access, which here happens in onViewCreated, after
     * assistedFactory has been injected.
     */
    internal val viewModel: YappliReviewDialogViewModel by viewModels(
        factoryProducer = {
            val triggerTypeStr = arguments?.getSerializable(KEY_USED_TRIGGER_STR) as? ReviewTrigger.Type
            YappliReviewDialogViewModel.provideFactory(this, assistedFactory, triggerTypeStr ?: ReviewTrigger.Type.NOTHING)
        }
    )

    @Inject
    lateinit var assistedFactory: YappliReviewDialogViewModel.ViewModelAssistedFactory

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentYappliReviewDialogBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Setting the lifecycle owner lets LiveData bindings in the layout follow the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@YappliReviewDialogFragment.viewModel
            isSent = false
            titleText.text = getString(R.string.review_title, getString(R.string.app_name))
            thanksDescriptionText.text = getString(R.string.review_thanks_description, getString(R.string.app_name))
        }

        ReviewDialogObserver(viewLifecycleOwner.lifecycleScope, this).observe()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection ends when the view lifecycle scope is cancelled; any state other than
            // Sent sets isSent back to false.
            viewModel.state.collect { deliveryStatus ->
                binding?.isSent = deliveryStatus is YappliReviewDialogViewModel.State.Sent
            }
        }
    }
}
