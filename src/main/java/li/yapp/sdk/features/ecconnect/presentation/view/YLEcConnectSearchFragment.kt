/*
 * Builds the search form in code whenever the view model's search items arrive. It keeps the
 * keyword and drill-down labels in step with the view model's current parameters. Results from the
 * free-word and multiple-selection screens arrive through fragment result listeners and are
 * written into the view model. The view model's flows are collected only while the view is
 * started. The price, sale and sort rows are bound by item classes that take action objects as
 * functions. The search button turns the parameters into a query on the list's URL and opens it
 * through the Router. The drill-down rows open their picking screens over this one.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchItems
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSaleItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSortItem
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import media.player.internal.SearchParamChangeHandler
import tq.CloseKeyboardAction
import tq.CloseKeyboardAltAction
import tq.CloseKeyboardOnlyAction
import tq.SearchDrillDownAction
import tq.SetMaxPriceAction
import tq.SetMinPriceAction
import tq.SetSaleToggleAction
import tq.SetSortAction

/**
 * The EC Connect search screen: keyword, categories, prices, sale and sort order.
 */
@AndroidEntryPoint
class YLEcConnectSearchFragment : Hilt_YLEcConnectSearchFragment() {

    /** The search conditions set on the screen. */
    val viewModel: YLEcConnectSearchViewModel by viewModels()

    /**
     * The form's container, held only while the view exists. show rebuilds it and does nothing
     * while it is null.
     */
    private var content: LinearLayout? = null
    /**
     * Value labels of the drill-down rows, keyed by section, for showSelectedParams to update.
     * Emptied whenever the form is rebuilt or the view goes.
     */
    private val drillDownViews = mutableMapOf<String, TextView>()
    /**
     * The label showing the current keyword, refreshed by showSelectedParams.
     */
    private var keywordView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The values picked on the multiple selection screen, for the parameter they belong to.
        setFragmentResultListener(YLEcConnectSearchMultipleSelectionFragment.REQUEST_KEY) { _, result ->
            viewModel.setSelectedParam(
                result.getString(ARGS_SECTION).orEmpty(),
                result.getStringArrayList(ARGS_SELECTED_IDS).orEmpty(),
            )
        }
        // An absent keyword is passed on as the empty string.
        setFragmentResultListener(YLEcConnectFreeWordSearchFragment.REQUEST_KEY) { _, result ->
            viewModel.setKeyword(result.getString(YLEcConnectFreeWordSearchFragment.ARGS_KEYWORD).orEmpty())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is started and is set up again after each
            // restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.searchItems.collect { result ->
                        result?.onSuccess { show(it) }?.onFailure { showReloadDataErrorSnackbar() }
                    }
                }
                launch { viewModel.searchItemData.collect { showSelectedParams(it) } }
                launch { viewModel.closeSoftwareKeyboard.collect { closeSoftwareKeyboard() } }
            }
        }
        // Loads once for each new view.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        content = null
        keywordView = null
        drillDownViews.clear()
    }

    override fun reloadData() {
        // Passes on only the url query parameter of the tab link; a link without it gives the
        // empty string.
        viewModel.load(Uri.parse(tabbarLink.href).getQueryParameter("url").orEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(items: SearchItems) {
        // Does nothing once the view is gone. Otherwise the whole form is rebuilt from scratch
        // each time.
        val content = content ?: return
        val context = content.context
        // The current parameters fill the form, so a rebuild keeps what was set before.
        val param = viewModel.searchItemData.value.currentParam
        content.removeAllViews()
        drillDownViews.clear()

        content.addView(LinearLayout(context).apply {
            addView(TextView(context).apply { setText(R.string.ecconnect_search_keyword) })
            addView(TextView(context).also { keywordView = it })
            setOnClickListener { openFreeWordSearch() }
        })

        val minPrice = EditText(context).apply {
            setHint(R.string.ecconnect_search_min_price)
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        val maxPrice = EditText(context).apply {
            setHint(R.string.ecconnect_search_max_price)
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        val priceRow = LinearLayout(context).apply {
            addView(minPrice)
            addView(TextView(context).apply { text = "-" })
            addView(maxPrice)
        }
        // Each action object is handed to its item as a plain function, which is why the method
        // suppresses unchecked casts.
        SearchPriceItem(
            param.minPrice,
            param.maxPrice,
            SetMinPriceAction(this) as (String) -> Unit,
            SetMaxPriceAction(this) as (String) -> Unit,
            CloseKeyboardAction(this) as () -> Unit,
        ).bind(priceRow, minPrice, maxPrice)
        content.addView(priceRow)

        val saleRow = LinearLayout(context)
        SearchSaleItem(
            items.saleToggles,
            param.saleToggles,
            SetSaleToggleAction(this) as (List<String>) -> Unit,
            CloseKeyboardAltAction(this) as () -> Unit,
        ).bind(saleRow)
        content.addView(saleRow)

        val sortGroup = RadioGroup(context)
        SearchSortItem(
            items.sorts,
            param.sort,
            SetSortAction(this) as (QueryParamInfo.Sort) -> Unit,
            CloseKeyboardOnlyAction(this) as () -> Unit,
        ).bind(sortGroup)
        content.addView(sortGroup)

        // One row per drill-down, in the order the items list them; inactive ones are disabled.
        items.drillDowns.forEach { (info, _) ->
            val row = LinearLayout(context).apply {
                addView(TextView(context).apply { text = info.title })
                addView(TextView(context).also { drillDownViews[info.section] = it })
                isEnabled = info.isActive
                // The action receives the search data as it is at tap time, not as it was when the
                // row was built.
                setOnClickListener { SearchDrillDownAction(this@YLEcConnectSearchFragment, info, viewModel.searchItemData.value).invoke() }
            }
            content.addView(row)
        }
        // Fills the labels right away, because the rows were just created empty.
        showSelectedParams(viewModel.searchItemData.value)

        content.addView(Button(context).apply {
            setText(R.string.ecconnect_search_button)
            setOnClickListener { search(items) }
        })
    }

    /** Shows the word searched for and, by each drill-down, the titles of the values picked (or "All"). */
    private fun showSelectedParams(data: YLEcConnectSearchViewModel.SearchItemData) {
        keywordView?.text = data.currentParam.keyword
        // Maps each section to its root. Without loaded items the drill-down labels are left as
        // they are, though the keyword is already set.
        val roots = viewModel.searchItems.value?.getOrNull()?.drillDowns?.associate { it.first.section to it.second } ?: return
        drillDownViews.forEach { (section, view) ->
            val ids = data.currentParam.selectedParams[section].orEmpty()
            // Picked ids are looked up anywhere in the section's tree, and ids not found are
            // dropped: for ids [a, x] where only a exists, only a's title is shown.
            val titles = roots[section]?.let { root -> ids.mapNotNull { id -> find(root, id)?.value?.title } }.orEmpty()
            // When no titles are found, the "all" string is shown instead.
            view.text = titles.joinToString(", ").ifEmpty { getString(R.string.ecconnect_search_all) }
        }
    }

    /**
     * Depth-first search: returns the node itself when its id matches, otherwise the first match
     * among its children, or null.
     */
    private fun find(param: QueryParamInfo.SingleSelectionParam, id: String): QueryParamInfo.SingleSelectionParam? =
        if (param.value.id == id) param else param.children.firstNotNullOfOrNull { find(it, id) }

    /** Gives the product list its request: the list's link with the conditions as its query. */
    private fun search(items: SearchItems) {
        // Asks the view model to close the keyboard before leaving.
        viewModel.onSoftwareKeyboardCloseRequest()
        // Appends every query parameter to the list URL, keeping any query it already has:
        // list?a=1 with sort=new gives list?a=1&sort=new.
        val uri = Uri.parse(items.listUrl).buildUpon().apply {
            viewModel.searchItemData.value.queryParams.forEach { (key, value) -> appendQueryParameter(key, value) }
        }.build()
        // Opened as app content under the tab's title.
        Router.open(requireActivity(), this, YLCommonEntry.makeFakeEntry(YLLink().apply {
            href = uri.toString()
            type = Router.TYPE_APP_CONTENT
            title = tabbarLink.title
        }))
    }

    /** Opens the free-word search over this screen (Back returns); the word it gives is searched for. */
    private fun openFreeWordSearch() {
        viewModel.onSoftwareKeyboardCloseRequest()
        // Replaces the whole content fragment and puts the change on the back stack. The word
        // comes back through the result listener set in onViewCreated.
        parentFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, YLEcConnectFreeWordSearchFragment.newInstance(viewModel.searchItemData.value.currentParam.keyword))
            .addToBackStack(null)
            .commit()
    }

    private fun closeSoftwareKeyboard() {
        // Nothing happens without a view. Otherwise focus is cleared first, then the keyboard is
        // hidden for this view's window.
        val view = view ?: return
        view.findFocus()?.clearFocus()
        requireContext().getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Opens the screen that picks the values of [info]'s parameter, over this one (Back returns):
     * the category layers, which set the category picked, or for the colours the multiple
     * selection, with the colours picked so far and the current query.
     */
    private fun transitToDrillDownFragment(
        info: SearchDrillDownInfo,
        colorIds: List<String>,
        queryParams: Map<String, String>,
    ) {
        // Nothing opens without loaded items or a matching drill-down.
        val root = viewModel.searchItems.value?.getOrNull()?.drillDowns?.firstOrNull { it.first == info }?.second ?: return
        // Only the colour section uses multiple selection, which gets the picked colour ids and
        // the current query. Any other section opens the category screen.
        val fragment = if (info.section == YLEcConnectSearchViewModel.SECTION_COLOR) {
            YLEcConnectSearchMultipleSelectionFragment.newInstance(info, root, colorIds, queryParams)
        } else {
            YLEcConnectCategoryFragment.newInstance(info.section, root, SearchParamChangeHandler(1, this, info))
        }
        // The same transaction as the free-word search, so Back returns here.
        parentFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /**
         * Keys of the bundles passed between this screen and its drill-down screens. The
         * multiple-selection result is read by section and selected ids.
         */
        const val ARGS_SECTION = "section"
        const val ARGS_TITLE = "title"
        const val ARGS_SELECTED_IDS = "selected_ids"
        const val ARGS_QUERY_PARAMS = "query_params"

        /** Opens the drill-down screen for the search screen's callbacks (SearchDrillDownAction). */
        @JvmStatic
        @JvmName("_access\$transitToDrillDownFragment")
        fun accessTransitToDrillDownFragment(
            fragment: YLEcConnectSearchFragment,
            info: SearchDrillDownInfo,
            colorIds: List<String>,
            queryParams: Map<String, String>,
        ) = fragment.transitToDrillDownFragment(info, colorIds, queryParams)
    }
}
