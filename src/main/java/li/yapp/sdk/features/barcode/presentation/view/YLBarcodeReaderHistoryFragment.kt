/*
 * Wires the history list to its view model inside the reader's container. onViewCreated registers
 * the fragment as the view model's CallBack and binds the RecyclerView, the empty message and
 * their visibilities to LiveData. It then asks for a reload. The view model answers through the
 * CallBack: finishActivity ends the reader's activity with a text, and popBackStack returns to the
 * reader.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

/**
 * The history of the barcodes read, over the reader: a tap on one ends the reader with it, the
 * back button goes back to the reader.
 */
@AndroidEntryPoint
class YLBarcodeReaderHistoryFragment : Hilt_YLBarcodeReaderHistoryFragment(), YLBarcodeReaderHistoryViewModel.CallBack {

    @Inject
    lateinit var useCase: YLBarcodeReaderHistoryUseCase

    /**
     * The factory lambda runs on first access, in onViewCreated, after onAttach has injected
     * useCase; any earlier access would find useCase uninitialized.
     */
    private val viewModel: YLBarcodeReaderHistoryViewModel by viewModels {
        viewModelFactory { initializer { YLBarcodeReaderHistoryViewModel(useCase) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_barcode_reader_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation, so the view model calls back to the fragment of the current
        // view.
        viewModel.callBack = this
        view.requireViewById<View>(R.id.back_button).setOnClickListener { viewModel.onBackButtonClick() }
        val list = view.requireViewById<RecyclerView>(R.id.history_list)
        val emptyMessage = view.requireViewById<View>(R.id.empty_message)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Each emission builds a new adapter over the whole list instead of updating the old one.
        viewModel.cells.observe(viewLifecycleOwner) { list.adapter = CellAdapter(it) }
        viewModel.historyListVisibility.observe(viewLifecycleOwner) { list.visibility = it }
        viewModel.emptyMessageVisibility.observe(viewLifecycleOwner) { emptyMessage.visibility = it }
        viewModel.reloadData("")
    }

    override fun finishActivity(url: String) {
        // Ends the reader's activity with RESULT_OK and the text. Unlike the reader's finish,
        // nothing is saved to the history here; this does nothing when detached.
        activity?.let { YLBarcodeReaderFragment.finishWithResult(it, url) }
    }

    override fun popBackStack() {
        parentFragmentManager.popBackStack()
    }

    private class CellAdapter(private val cells: List<YLBarcodeReaderHistoryCell>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_barcode_reader_history, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = cells[position]
            (holder.itemView as TextView).text = cell.result
            holder.itemView.setOnClickListener { cell.onClick() }
        }

        override fun getItemCount() = cells.size
    }
}
