/*
 * Shows a two-column grid of a catalog's products and opens a product's detail when its cell is
 * tapped. reloadData takes the catalog id from tabbarLink.href and fetches the catalog through
 * catalogUseCase on the view's lifecycle scope. On success it replaces products and the title and
 * redraws the grid; on failure it shows the reload error snackbar. ProductAdapter reads products
 * directly, so the grid stays in step with the list only because products is replaced before
 * notifyDataSetChanged. openDetail turns every product into a detail entry and hands the whole
 * list to Router with the tapped position.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.CatalogData
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.support.YLGlideSupport

/**
 * The catalog screen: a grid of products. The catalog is the last path segment of the screen's
 * link; a tapped product opens its detail (its first link), paged through all the products.
 */
@AndroidEntryPoint
class YLProductFragment : Hilt_YLProductFragment() {

    @Inject
    internal lateinit var catalogUseCase: CatalogUseCase

    /**
     * Replaced whole on each successful load and never edited in place; it stays empty until then,
     * so the grid starts with no cells.
     */
    private var products: List<CatalogData.Product> = emptyList()
    /**
     * Null until a load succeeds, and also when the catalog's title is empty, in which case the
     * navigation title falls back to the base class's.
     */
    private var catalogTitle: String? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so a load result that arrives after the
     * view is gone redraws nothing.
     */
    private var recyclerView: RecyclerView? = null

    override fun getNavigationTitle(): String? = catalogTitle ?: super.getNavigationTitle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            adapter = ProductAdapter()
            YLCustomView.customFragmentView(this@YLProductFragment, this)
            recyclerView = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
    }

    override fun reloadData() {
        // For example, a href ending in /catalog/42 gives 42. A href with no path gives an empty
        // id, and that empty id is still sent.
        val catalogId = Uri.parse(tabbarLink.href).lastPathSegment.orEmpty()
        // Bound to the view's lifecycle, so the fetch is cancelled with the view; calling this
        // before the view exists fails on viewLifecycleOwner.
        viewLifecycleOwner.lifecycleScope.launch {
            catalogUseCase.fetchCatalog(catalogId)
                .onSuccess { catalog ->
                    products = catalog.products
                    catalogTitle = catalog.title.ifEmpty { null }
                    // Redraws every cell, because the whole list may have changed.
                    recyclerView?.adapter?.notifyDataSetChanged()
                }
                .onFailure { showReloadDataErrorSnackbar() }
        }
    }

    /** Opens the detail of product [position], paged through all the products ("list_items"). */
    private fun openDetail(position: Int) {
        // Converts every product, not just the tapped one, so the detail can page through all of
        // them; position indexes both lists alike because map keeps the order.
        val entries = products.map(::toEntry)
        Router.open(
            requireActivity(),
            this,
            entries[position],
            bundleOf(
                ARGS_LIST_ITEMS to YLGsonUtil.gson().toJson(entries),
                ARGS_POSITION to position,
            ),
        )
    }

    /**
     * Copies a product into the entry shape the detail reads: the image URL becomes the content's
     * src, and the links pass through unchanged.
     */
    private fun toEntry(product: CatalogData.Product) = CatalogDetailJSON.Entry().apply {
        id = product.id
        title = product.title
        summary = product.summary
        content = YLContent().apply { src = product.imageUrl }
        link = product.links
    }

    private inner class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Converts the fixed image height from dp to pixels; at a density of 2.0, 120 dp
                // becomes 240 px.
                val height = (IMAGE_HEIGHT_DP * resources.displayMetrics.density).toInt()
                addView(ImageView(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
                addView(TextView(context).apply { YLCustomView.customListViewCellText(context, this) })
                YLCustomView.customListViewCell(context, this)
            }
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            // Children are read by index, so the image must stay at 0 and the title at 1, as
            // onCreateViewHolder adds them.
            val cell = holder.itemView as LinearLayout
            YLGlideSupport.with(this@YLProductFragment).centerCrop(product.imageUrl, cell.getChildAt(0) as ImageView)
            (cell.getChildAt(1) as TextView).text = product.title
            // Tapping a product with an empty detailUrl does nothing. The position is read from
            // the holder at tap time rather than captured at bind time, so it follows later moves
            // of the cell.
            cell.setOnClickListener {
                if (product.detailUrl.isNotEmpty()) openDetail(holder.bindingAdapterPosition)
            }
        }
    }

    companion object {
        /** The products' entries (JSON) that the detail pages through, read by YLProductDetailViewModel. */
        const val ARGS_LIST_ITEMS = "list_items"

        /** The product the detail opens on. */
        const val ARGS_POSITION = "position"

        private const val SPAN_COUNT = 2
        private const val IMAGE_HEIGHT_DP = 120
    }
}
