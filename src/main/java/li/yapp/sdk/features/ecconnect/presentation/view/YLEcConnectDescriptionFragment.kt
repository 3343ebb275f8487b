package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * A product's full description, shown over the product detail; closeDescription takes it away.
 */
class YLEcConnectDescriptionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val text = TextView(context).apply {
            text = arguments?.getString(ARGS_DESCRIPTION).orEmpty()
        }
        return ScrollView(context).apply { addView(text) }
    }

    /** Removes this screen from the screen it was shown over; nothing happens once state is saved. */
    fun closeDescription() {
        val manager = parentFragmentManager
        if (manager.isStateSaved) return
        manager.beginTransaction().remove(this).commit()
    }

    companion object {
        private const val ARGS_DESCRIPTION = "description"

        fun newInstance(description: String): YLEcConnectDescriptionFragment =
            YLEcConnectDescriptionFragment().apply {
                arguments = bundleOf(ARGS_DESCRIPTION to description)
            }
    }
}
