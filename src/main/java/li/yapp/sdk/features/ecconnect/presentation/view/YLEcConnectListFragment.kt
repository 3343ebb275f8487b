/*
 * Shows the product list in a RecyclerView whose rows are built in code, paging through
 * YLEcConnectListViewModel. The isLoading flag is shared by the scroll listener, reloadData and
 * the first load. It is set before each page request, and no new request starts while it is true.
 * The scroll listener also shows or fades the back-to-top arrow. Favourite changes rebind every
 * row, and tapping a row opens the product detail through Router with the list's detail
 * appearance.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.databinding.FragmentEcconnectListBinding
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.features.ecconnect.presentation.util.EcConnectImageLoader
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * The EC Connect product list screen: its products a page at a time (the next page is read when
 * the list is scrolled to its end), each with its favourite star; a tap opens the product's
 * detail. Once scrolled down, an arrow takes the list back to its top, and hides there.
 */
@AndroidEntryPoint
class YLEcConnectListFragment : Hilt_YLEcConnectListFragment(), YLEcConnectListViewModel.Callback {

    @Inject
    lateinit var imageLoader: EcConnectImageLoader

    @Inject
    lateinit var viewModelFactory: YLEcConnectListViewModel.Factory

    /** True while a page of the list is being loaded, so no second load starts. */
    @JvmField
    var isLoading: Boolean = false

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that span.
     */
    private var _binding: FragmentEcconnectListBinding? = null

    fun getBinding(): FragmentEcconnectListBinding = _binding!!

    /**
     * Created lazily on its first access in onViewCreated. Both the parsed URI and the raw href
     * come from the tab link.
     */
    private val viewModel: YLEcConnectListViewModel by viewModels {
        viewModelFactory {
            initializer { viewModelFactory.create(Uri.parse(tabbarLink.href), tabbarLink.href, this@YLEcConnectListFragment) }
        }
    }

    /**
     * Created with the fragment rather than its view, so it outlives a view recreation and keeps
     * its last products until the observer sets new ones.
     */
    private val adapter = ProductAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEcconnectListBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A kept view model may hold a destroyed earlier fragment as its callback; this points it
        // at the current one.
        viewModel.callback = this
        // Starts true, so the scroll listener requests no page while the first one is awaited.
        isLoading = true
        getBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@YLEcConnectListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Tracks whether the arrow is meant to be shown, so scroll events that don't
                // change that leave the arrow alone.
                @JvmField
                var isArrowVisible = false

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val arrow = getBinding().upwardsArrow
                    // The arrow appears once row 0 is entirely out of view and fades out when row
                    // 0 comes back.
                    if (layoutManager.findFirstVisibleItemPosition() > 0) {
                        if (!isArrowVisible) {
                            isArrowVisible = true
                            // Cancelling a running fade also drops its end action, so the arrow
                            // just shown isn't hidden afterwards.
                            arrow.animate().cancel()
                            arrow.alpha = 1f
                            arrow.visibility = View.VISIBLE
                        }
                    } else if (isArrowVisible) {
                        // The arrow fades to transparent, and only when the fade ends is it hidden
                        // and the flag cleared.
                        arrow.animate().alpha(0f).withEndAction {
                            arrow.visibility = View.GONE
                            isArrowVisible = false
                        }
                    }
                    // Asks for the next page once the last row shows, if no load is running and
                    // the view model has more pages. With 20 products, this happens when position
                    // 19 becomes visible.
                    if (!isLoading && viewModel.hasNextPage &&
                        layoutManager.findLastVisibleItemPosition() >= this@YLEcConnectListFragment.adapter.itemCount - 1
                    ) {
                        isLoading = true
                        viewModel.loadNextPage()
                    }
                }
            })
        }
        // Jumps straight to the top without a smooth scroll.
        getBinding().upwardsArrow.setOnClickListener { getBinding().recyclerView.scrollToPosition(0) }
        // Each new product list applies the list appearance's colours again and rebinds every row.
        viewModel.products.observe(viewLifecycleOwner) { products ->
            val appearance = viewModel.appearance.list
            getBinding().root.setBackgroundColor(appearance.backgroundColor)
            getBinding().upwardsArrow.setTextColor(appearance.iconColor)
            adapter.products = products
            adapter.notifyDataSetChanged()
            // The loading flag is cleared once the new rows are laid out.
            getBinding().root.post(androidx.activity.k_2(0, this))
        }
        // Rows read their star from favoriteIds while binding, so any change rebinds all of them
        // to refresh the stars.
        viewModel.favoriteIds.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment doesn't keep the destroyed view; getBinding throws from here on.
        _binding = null
    }

    /** Reads again the page that could not be read. */
    override fun reloadData() {
        // Does nothing while a load is running or when the view model reports no next page.
        if (isLoading || !viewModel.hasNextPage) return
        isLoading = true
        viewModel.loadNextPage()
    }

    override fun onLoadError() {
        showReloadDataErrorSnackbar()
        // An error can arrive when there is no view, and then nothing is posted.
        _binding?.root?.post(androidx.activity.k_2(0, this))
    }

    /** Opens the detail of [product], in the list's appearance. */
    private fun openDetail(product: YLEcConnectListJSON.Product) {
        // Wraps the product's URL and title in an app content link, turned into an entry for
        // Router.open.
        val link = YLLink().apply {
            href = product.url
            type = Router.TYPE_APP_CONTENT
            title = product.title
        }
        // The bundle passes the list's href as the detail's uuid, along with the list's detail
        // appearance. YLEcConnectDetailFragment reads both back from its arguments.
        Router.open(
            requireActivity(),
            this,
            YLCommonEntry.makeFakeEntry(link),
            bundleOf(
                YLEcConnectDetailFragment.ARGS_UUID to tabbarLink.href,
                YLEcConnectDetailFragment.ARGS_APPEARANCE to viewModel.appearance.detail,
            ),
        )
    }

    private inner class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var products: List<YLEcConnectListJSON.Product> = emptyList()

        override fun getItemCount(): Int = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            // The thumbnail size is in dp and is turned into pixels by the screen density: 80 dp
            // at density 2.0 gives 160 px.
            val size = (viewModel.appearance.list.thumbnailSize * context.resources.displayMetrics.density).toInt()
            // The child order is fixed. Index 0 is the thumbnail, 1 a vertical title-and-price
            // pair that takes the remaining width by weight, and 2 the favourite star.
            // onBindViewHolder finds views by these indexes.
            val row = LinearLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ImageView(context), LinearLayout.LayoutParams(size, size))
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context))
                    addView(TextView(context))
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(TextView(context).apply { textSize = 24f })
            }
            // A plain holder: binding looks up the views by child index each time.
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            val appearance = viewModel.appearance.list
            val row = holder.itemView as LinearLayout
            imageLoader.load(this@YLEcConnectListFragment, product.image, row.getChildAt(0) as ImageView)
            val texts = row.getChildAt(1) as LinearLayout
            (texts.getChildAt(0) as TextView).apply { text = product.title; appearance.title.applyTo(this) }
            (texts.getChildAt(1) as TextView).apply { text = product.price; appearance.price.applyTo(this) }
            (row.getChildAt(2) as TextView).apply {
                setTextColor(appearance.iconColor)
                // A null favourites value counts as no favourites.
                setText(if (product.id in viewModel.favoriteIds.value.orEmpty()) R.string.ecconnect_favorite_on else R.string.ecconnect_favorite_off)
                // The listeners capture the product bound now and are replaced on every rebind, so
                // a recycled row acts on its current product.
                setOnClickListener { viewModel.toggleFavorite(product.id) }
            }
            row.setOnClickListener { openDetail(product) }
        }
    }

    companion object
}
