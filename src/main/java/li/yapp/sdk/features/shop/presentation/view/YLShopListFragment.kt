/*
 * Builds the search list's views in code, with a filter box and a cancel button above a
 * RecyclerView. The section lists and the design come in through newInstance and are handed to
 * YLShopListViewModel in onViewCreated. The view model's cells LiveData is the adapter's data, and
 * every change redraws the whole list. Typing goes to viewModel.filter and cancel to
 * viewModel.onCancelClick, and callBack is passed to the view model for it to call.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel

/**
 * The shop search list: a filter box and a cancel button over the favourite, nearest and
 * prefecture sections. The sections are held by the instance, as the search dialog shows it.
 */
class YLShopListFragment : Fragment() {

    /**
     * Copied into the view model once, in onViewCreated, so it must be set before then; later
     * changes are not forwarded.
     */
    var callBack: YLShopListViewModel.CallBack? = null

    private var favoriteCells: List<YLShopCell> = emptyList()
    private var nearestCells: List<YLShopCell> = emptyList()
    private var prefCells: List<YLShopCell> = emptyList()
    /**
     * Replaced by newInstance; also the fallback for section colours that have no value of their
     * own.
     */
    private var designConfig = YLShopData.DesignConfig()

    val viewModel: YLShopListViewModel by lazy {
        // The factory gives the use case a context; the lazy delegate waits for first use, after
        // attachment, before calling requireContext.
        ViewModelProvider(this, YLShopListViewModel.Factory(YLShopListUseCase(requireContext())))[YLShopListViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val filter = EditText(context).apply {
            setHint(R.string.shop_list_filter_hint)
            // Zero width with weight 1 lets the filter take whatever width the cancel button
            // leaves.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Filters on every edit with the box's full text.
                override fun afterTextChanged(s: Editable?) = viewModel.filter(s.toString())
            })
        }
        val cancel = Button(context).apply {
            setText(R.string.shop_list_cancel)
            setOnClickListener { viewModel.onCancelClick() }
        }
        val searchBar = LinearLayout(context).apply {
            addView(filter)
            addView(cancel)
            // Colours are read when the view is made, so newInstance has to set designConfig
            // before then.
            setBackgroundColor(designConfig.searchBarBackgroundColor)
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Adapter()
        }
        // The list must stay child 1 of this layout, because the cells observer finds the
        // RecyclerView by that index.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(designConfig.contentBackgroundColor)
            addView(searchBar)
            addView(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback and design reach the view model before setCells runs.
        viewModel.callback = callBack
        viewModel.setDesignConfig(designConfig)
        // Any change to the cells redraws every row.
        viewModel.cells.observe(viewLifecycleOwner) {
            ((view as ViewGroup).getChildAt(1) as RecyclerView).adapter?.notifyDataSetChanged()
        }
        // Pushed from the fields newInstance set, each time the view is made.
        viewModel.setCells(favoriteCells, nearestCells, prefCells)
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Type 0 for section headers and 1 for shops; both use the same row, and binding picks by
         * the cell's class. The !! relies on cells having a value whenever rows are asked for,
         * since getItemCount returns 0 while it is null.
         */
        override fun getItemViewType(position: Int): Int = if (viewModel.cells.value!![position] is YLShopSectionCell) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(TextView(parent.context))
                addView(TextView(parent.context))
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            val title = row.getChildAt(0) as TextView
            val detail = row.getChildAt(1) as TextView
            when (val cell = viewModel.cells.value!![position]) {
                is YLShopSectionCell -> {
                    title.text = cell.title
                    // A section's own colour wins; a null value falls back to designConfig.
                    title.setTextColor(cell.designConfig.sectionTextColor.value ?: designConfig.sectionTextColor)
                    row.setBackgroundColor(cell.designConfig.sectionBackgroundColor.value ?: designConfig.sectionBackgroundColor)
                    // Visibility is set in both branches, so a row never keeps what it last
                    // showed.
                    detail.visibility = View.GONE
                    row.setOnClickListener(null)
                    // The shop branch needs no reset of this, since setOnClickListener makes the
                    // row clickable again.
                    row.isClickable = false
                }
                is YLShopListCell -> {
                    title.text = cell.name
                    title.setTextColor(designConfig.detailNameColor)
                    row.setBackgroundColor(designConfig.contentBackgroundColor)
                    // Empty parts are dropped before joining with two spaces: address "X" and an
                    // empty distance give "X", and both empty give an empty line.
                    detail.text = listOf(cell.address, cell.distanceString).filter { it.isNotEmpty() }.joinToString("  ")
                    detail.visibility = View.VISIBLE
                    row.setOnClickListener { cell.onClick() }
                }
            }
        }

        override fun getItemCount(): Int = viewModel.cells.value?.size ?: 0
    }

    companion object {
        fun newInstance(
            favoriteSectionCells: List<YLShopCell>,
            nearestSectionCells: List<YLShopCell>,
            prefSectionCells: List<YLShopCell>,
            designConfig: YLShopData.DesignConfig,
        ): YLShopListFragment = YLShopListFragment().apply {
            favoriteCells = favoriteSectionCells
            nearestCells = nearestSectionCells
            prefCells = prefSectionCells
            this.designConfig = designConfig
        }
    }
}
