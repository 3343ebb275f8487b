/*
 * Lists the form's collected values from the parent fragment's Form2ViewModel and ends with a send
 * button that calls its send method. The rows are read from inputValues once, in onCreateView, and
 * nothing here observes later changes. Each row type binds its own layout and looks up its views
 * by id.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.form2.ui.Form2ListPreDrawListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The form's values before they are sent: one row a field, and the send button, kept at the
 * list's bottom (Form2ListPreDrawListener).
 */
@AndroidEntryPoint
class Form2ListFragment : Hilt_Form2ListFragment() {

    /**
     * Scoped to the parent fragment, so this screen shares the Form2ViewModel held there.
     * requireParentFragment throws if the fragment has no parent.
     */
    private val viewModel: Form2ViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForm2ListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = GroupAdapter().apply {
            // Each pair from inputValues is destructured into a label and a value, and the send
            // row is appended last. With no values, the send button is the only row.
            update(viewModel.inputValues().map { (label, value) -> ValueItem(label, value) } + SendItem { viewModel.send() })
        }
        // The enter transition is held back before the pre-draw listener is added, so that
        // listener runs before anything of the list is drawn.
        postponeEnterTransition()
        binding.recyclerView.viewTreeObserver.addOnPreDrawListener(Form2ListPreDrawListener(binding, this))
        return binding.root
    }

    /** A field's label and value. */
    private class ValueItem(private val label: String, private val value: String) : Item() {
        override fun getLayout(): Int = R.layout.item_form2_list_value

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // requireViewById throws if the layout lacks either id, so the item layout and these
            // ids must stay in step.
            viewHolder.root.requireViewById<TextView>(R.id.form2_list_label).text = label
            viewHolder.root.requireViewById<TextView>(R.id.form2_list_value).text = value
        }
    }

    /** The send button. */
    private class SendItem(private val onClick: () -> Unit) : Item() {
        override fun getLayout(): Int = R.layout.item_form2_list_send

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Every bind replaces the earlier listener, so a recycled view only ever calls the
            // current item's onClick.
            viewHolder.root.requireViewById<View>(R.id.form2_list_send).setOnClickListener { onClick() }
        }
    }
}
