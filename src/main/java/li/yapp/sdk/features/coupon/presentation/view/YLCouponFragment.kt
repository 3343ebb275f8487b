/*
 * Shows the coupon list of the tab's link in a RecyclerView and answers the taps its cells report.
 * The view model is built on first use from the injected service and couponManager. onViewCreated
 * hands the view model this fragment as the cell callback, observes its cell list and asks it to
 * load. Each new list replaces the adapter's cells and redraws every row, while favourite and use
 * taps go back through the view model.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Screen listing the coupons of its link; a coupon's tap opens its link, its favourite mark
 * switches, and the end of its countdown uses it.
 */
@AndroidEntryPoint
class YLCouponFragment : Hilt_YLCouponFragment(), YLCouponCell.Callback {

    @Inject
    lateinit var service: YLService

    @Inject
    lateinit var couponManager: YLCouponManager

    /**
     * The factory runs only when viewModel is first read, in onViewCreated, after Hilt has set the
     * injected fields. The view model then lives as long as the fragment's ViewModelStore, so a
     * recreated view reuses the same view model and url.
     */
    private val viewModel: YLCouponViewModel by viewModels {
        viewModelFactory {
            initializer {
                YLCouponViewModel(
                    requireActivity().application,
                    YLCouponRepository(YLCouponRemoteDataSource(service), couponManager),
                    tabbarLink.href,
                )
            }
        }
    }

    val adapter = YLCouponAdapter()

    /**
     * The view is a bare RecyclerView built in code, with the adapter attached at once so rows
     * appear as soon as cells arrive.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerView(requireContext()).also {
        it.layoutManager = LinearLayoutManager(requireContext())
        it.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback must be set before reloadData, because cellOf copies it into each cell as
        // it builds them; cells built without it would report no taps.
        viewModel.callback = this
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, while the
        // view model keeps its list for the next view.
        viewModel.cells.observe(viewLifecycleOwner) { couponCells ->
            if (couponCells != null) {
                adapter.cells.clear()
                // A copy is kept, so later changes to the adapter's list never reach the view
                // model's list.
                adapter.cells = couponCells.toMutableList()
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.reloadData()
    }

    override fun redirect(view: View, yLCouponCell: YLCouponCell) {
        // The tapped cell's link is wrapped as an entry so the common router can open it.
        YLRouter.redirectToActivity(this, YLCommonEntry.makeFakeEntry(yLCouponCell.link))
    }

    override fun switchFavorite(yLCouponCell: YLCouponCell) {
        viewModel.switchFavorite(yLCouponCell)
        // Rebinding the row shows the switched favourite text; indexOf finds the row by comparing
        // the listed cells with this one.
        adapter.notifyItemChanged(adapter.cells.indexOf(yLCouponCell))
    }

    override fun useCoupon(yLCouponCell: YLCouponCell) {
        viewModel.useCoupon(yLCouponCell)
    }

    /** The coupon cells; each shows its coupon's values, and its countdown while it runs. */
    inner class YLCouponAdapter : RecyclerView.Adapter<YLCouponAdapter.ViewHolder>() {
        var cells: MutableList<YLCouponCell> = mutableListOf()

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.requireViewById(R.id.image)
            val textOnlyImage: TextView = view.requireViewById(R.id.text_only_image)
            val title: TextView = view.requireViewById(R.id.title)
            val favorite: TextView = view.requireViewById(R.id.favorite)
            val expirationDateLabel: TextView = view.requireViewById(R.id.expiration_date_label)
            val expirationDate: TextView = view.requireViewById(R.id.expiration_date)
            val mask: View = view.requireViewById(R.id.mask)
            val usedLabel: TextView = view.requireViewById(R.id.used_label)
            // Holds the cell this holder was last bound to, so the next bind can detach its
            // observers from it.
            var cell: YLCouponCell? = null
            // There is one observer per holder, so the same instance can be removed again when the
            // holder is bound to another cell.
            val dateObserver = Observer<String> { expirationDate.text = it }
            val dateColorObserver = Observer<Int> { expirationDate.setTextColor(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_coupon, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.cell?.let {
                // Without this, a recycled row would keep receiving the previous cell's expiration
                // text and colour.
                it.expirationDate.removeObserver(holder.dateObserver)
                it.designConfig.expirationDateColor.removeObserver(holder.dateColorObserver)
            }
            val cell = cells[position]
            holder.cell = cell
            holder.image.loadImage(cell.imageUrl.value)
            holder.image.visibility = cell.imageVisibility.value ?: View.GONE
            holder.textOnlyImage.text = cell.title.value
            holder.textOnlyImage.visibility = cell.textOnlyImageVisibility.value ?: View.GONE
            holder.title.text = cell.title.value
            holder.title.visibility = cell.titleVisibility.value ?: View.GONE
            holder.favorite.setText(if (cell.isFavorite) R.string.coupon_favorite else R.string.coupon_unfavorite)
            holder.favorite.visibility = cell.favoriteVisibility.value ?: View.GONE
            holder.favorite.setOnClickListener { cell.onFavoriteClick() }
            holder.expirationDateLabel.text = cell.expirationDateLabel.value
            // The expiration text and colour are observed rather than read once, so later changes
            // reach the row; observation ends with the view's lifecycle.
            cell.expirationDate.observe(viewLifecycleOwner, holder.dateObserver)
            cell.designConfig.expirationDateColor.observe(viewLifecycleOwner, holder.dateColorObserver)
            holder.mask.visibility = cell.maskVisibility.value ?: View.GONE
            // With no mask colour set, the mask falls back to 0, a fully transparent colour.
            holder.mask.setBackgroundColor(cell.designConfig.maskColor.value ?: 0)
            holder.usedLabel.text = cell.usedLabelText.value
            holder.usedLabel.visibility = cell.usedVisibility.value ?: View.GONE
            holder.itemView.setOnClickListener { cell.onCouponClick(it) }
        }

        override fun getItemCount() = cells.size
    }

    companion object
}
