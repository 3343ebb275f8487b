/*
 * Builds a one-page adapter from the fragment's arguments, which are a component key and its
 * choice labels, and sends a selection back through the parent fragment manager. The fragment must
 * be made with newInstance, because onCreateView requires the arguments that newInstance packs. A
 * tap first publishes the key and the chosen index under REQUEST_KEY and then removes this
 * fragment from that same manager.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.form2.ui.BottomSheetTouchListener
import com.xwray.groupie.GroupAdapter
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem

/**
 * The form's bottom sheet, over its input page: pages through the choices of a component; a
 * choice is handed back to the page as a fragment result ([REQUEST_KEY]) and closes the sheet.
 */
@AndroidEntryPoint
class Form2InputPagerFragment : Hilt_Form2InputPagerFragment() {

    /** The bottom sheet's pages, one group item each. */
    val groupAdapter = GroupAdapter()

    /**
     * The touch listener set on the sheet below is why the lint check for click accessibility is
     * suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForm2InputPagerBinding.inflate(inflater, container, false)
        val arguments = requireArguments()
        // If the key is missing it becomes an empty string rather than null, so the result bundle
        // always carries a string.
        val key = arguments.getString(ARGS_KEY).orEmpty()
        // Missing choices become an empty list, which gives a page with no rows.
        groupAdapter.update(listOf(BottomSheetGroupItem(arguments.getStringArrayList(ARGS_CHOICES).orEmpty()) { index ->
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to key, RESULT_INDEX to index))
            // The result is set before the removal so that it is already queued for the parent's
            // listener. allowStateLoss lets the removal go through even after the host has saved
            // its state.
            parentFragmentManager.commit(allowStateLoss = true) { remove(this@Form2InputPagerFragment) }
        }))
        binding.bottomSheetPager.adapter = groupAdapter
        // The listener is given both the binding and this fragment, so it can act on the sheet and
        // on the fragment together.
        binding.bottomSheet.setOnTouchListener(BottomSheetTouchListener(binding, this))
        return binding.root
    }

    companion object {
        const val TAG = "form2_bottom_sheet"
        const val REQUEST_KEY = "form2_bottom_sheet_request_key"
        /**
         * This "key" belongs to the result bundle, while ARGS_KEY is a separate constant for the
         * arguments bundle that happens to share the same text.
         */
        const val RESULT_KEY = "key"
        const val RESULT_INDEX = "index"
        private const val ARGS_KEY = "key"
        private const val ARGS_CHOICES = "choices"

        /** The bottom sheet that chooses the value of the component [key] among [choices]. */
        fun newInstance(key: String, choices: List<String>) = Form2InputPagerFragment().apply {
            // The choices are copied into an ArrayList, the list type that getStringArrayList
            // reads back in onCreateView.
            arguments = bundleOf(ARGS_KEY to key, ARGS_CHOICES to ArrayList(choices))
        }
    }
}
