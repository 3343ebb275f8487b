/*
 * Shows the shops as map markers and as a ViewPager of cards, with a bottom-sheet detail. The
 * cells LiveData of YLShopMapViewModel drives both the cards and the markers. Selecting a shop
 * goes through selectShop, whether by swiping, by a card click or from the parent's search list,
 * and it keeps currentIndex, the pager page and the camera in step. The MapView gets every
 * lifecycle call forwarded. map stays null until the async callback delivers it and again after
 * the view is destroyed, so everything that needs it returns early without it.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.animation.ValueAnimator
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.shop.checkin.MapBackKeyListener
import app.shop.checkin.ShopListTranslateAnimator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel

/**
 * The shops on a map, with the selected shop's detail in a bottom sheet over the shop list.
 */
@AndroidEntryPoint
class YLShopMapFragment : Hilt_YLShopMapFragment() {

    companion object

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase

    /**
     * Built with its own factory; scoped to this fragment, so cells and currentIndex survive view
     * recreation.
     */
    val viewModel: YLShopMapViewModel by lazy {
        ViewModelProvider(this, YLShopMapViewModel.Factory(YLShopMapUseCase()))[YLShopMapViewModel::class.java]
    }

    /**
     * Assigned in onCreateView; reading it before the view exists throws.
     */
    lateinit var binding: FragmentShopMapBinding

    /** The pager of shop cards. */
    @JvmField
    var adapter: MyAdapter? = null

    /** The map once it is ready. */
    @JvmField
    var map: GoogleMap? = null

    /** The user's position, when it is known. */
    @JvmField
    var currentLocation: Location? = null

    /** The detail card in the bottom sheet, while one is shown. */
    @JvmField
    var shopDetailCard: YLShopDetailCard? = null

    /** The shop detail's bottom sheet. */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /** The map's padding: room for the top bar, and for the shop list while it shows. */
    @JvmField
    var mapTopPadding: Int = 0

    /**
     * Starts equal to shopListHeight, so once refreshMap applies it the map's visible area ends
     * above the card pager.
     */
    @JvmField
    var mapBottomPadding: Int = 0

    /** The shop list's height, which the map's bottom padding follows while the list slides. */
    @JvmField
    var shopListHeight: Int = 0

    /**
     * Set when cells arrive while not resumed; onResume then moves the camera without animation
     * and clears it.
     */
    private var focusOnResume = false

    /** How the detail is reached: the screen's search list changes it. */
    fun getMapTransitionType(): YLShopFragment.MapTransitionType =
        (parentFragment as? YLShopFragment)?.mapTransitionType ?: YLShopFragment.MapTransitionType.Map

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopMapBinding.inflate(inflater, container, false)
        // Paddings and list height are read again each time the view is made, so a recreated view
        // starts with the list showing.
        mapTopPadding = resources.getDimensionPixelSize(R.dimen.shop_map_top_padding)
        shopListHeight = resources.getDimensionPixelSize(R.dimen.shop_list_height)
        mapBottomPadding = shopListHeight
        // Hideable and hidden at first: the sheet appears only when requestDetail expands it.
        val behavior = BottomSheetBehavior<View>().apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only full hiding counts; collapsing through changeDisplayFromExpand keeps
                    // the list slid away and the transition type as it is.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        slideShopList(false)
                        (parentFragment as? YLShopFragment)?.mapTransitionType = YLShopFragment.MapTransitionType.Map
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        (binding.shopDetail.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
        bottomSheetBehavior = behavior
        adapter = MyAdapter()
        binding.shopList.adapter = adapter
        binding.shopList.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A swipe selects that page's shop with animation; selectShop finds the pager
                // already on that index and does not set it again.
                viewModel.getCell(position)?.let { selectShop(it.id, true) }
            }
        })
        // Focusable in touch mode so the root can take focus in onResume and receive key events
        // through its key listener.
        binding.root.isFocusableInTouchMode = true
        binding.root.setOnKeyListener(MapBackKeyListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.cells.observe(viewLifecycleOwner) { shops ->
            val adapter = adapter ?: return@observe
            // With POSITION_NONE from getItemPosition, this rebuilds every card.
            adapter.listItems = shops
            adapter.notifyDataSetChanged()
            // The page is restored from currentIndex after the rebuild.
            binding.shopList.currentItem = viewModel.currentIndex
            val currentCell = viewModel.getCurrentCell()
            // The camera follows the data only in Map mode; in List mode onShopCellClick's
            // selectShop has already moved it.
            if (currentCell != null && getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                // focusShop needs a resumed screen to be seen; otherwise the move waits for
                // onResume.
                if (isResumed) focusShop(currentCell.id, true) else requestFocusOnResume()
            }
            // Before the map exists, onMapReady draws the markers instead.
            if (map != null) updateMarkers()
        }
        viewModel.designConfig.contentBackgroundColor.observe(viewLifecycleOwner) { binding.shopDetail.setBackgroundColor(it) }
        // The photo pager reports the chosen index as a fragment result; the detail card's pager
        // goes to it, or to 0 if the index is missing.
        childFragmentManager.setFragmentResultListener(YLPhotoPagerDialog.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            shopDetailCard?.setImagePagerItem(bundle.getInt(YLPhotoPagerDialog.RESULT_INDEX_KEY, 0))
        }
        // MapView needs onCreate with the saved state before the lifecycle calls forwarded below.
        binding.map.onCreate(savedInstanceState)
        // The map arrives asynchronously and is passed on to onMapReady.
        maps.MapStandIn.getMapAsync(binding.map) { map -> onMapReady(map) }
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.map.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.map.onDestroy()
        // Cleared so later calls treat the map as not ready instead of using one whose view is
        // destroyed.
        map = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.map.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
        // The root needs focus for its key listener to receive keys.
        binding.root.requestFocus()
        if (focusOnResume) {
            focusOnResume = false
            viewModel.getCurrentCell()?.let { focusShop(it.id, false) }
        }
    }

    /** Sets the map up once it is ready: the user's position layer, padding, the shops' markers. */
    private fun onMapReady(map: GoogleMap) {
        if (permissionManager.checkPermissionStates(PermissionManager.minimumLocationPermissions).allGranted) {
            try {
                map.isMyLocationEnabled = true
            } catch (e: SecurityException) {
                // The permission was taken back meanwhile.
            }
        }
        this.map = map
        // Only when resumed; otherwise a pending focusOnResume lets onResume move there.
        if (isResumed) viewModel.getCurrentCell()?.let { selectShop(it.id, true) }
        refreshMap()
        // Cells that arrived before the map could not be drawn then, so they are drawn now.
        if (viewModel.cells.value != null) renderMarkers()
    }

    /** Applies the map's padding. */
    fun refreshMap() {
        map?.setPadding(0, mapTopPadding, 0, mapBottomPadding)
    }

    /** Puts a marker on each shop with a position, and frames the nearest shops. */
    fun renderMarkers() {
        val map = map ?: return
        // Old markers go first, so redrawing does not stack duplicates.
        viewModel.clearAllMarker()
        // Cells without a position get no marker.
        viewModel.cells.value?.forEach { cell ->
            val latLng = cell.latLng ?: return@forEach
            cell.marker = map.addMarker(MarkerOptions().position(latLng).title(cell.name))
        }
        // initialBounds wins over the current shop; the 0 padding leaves framing to the map's own
        // padding.
        val bounds = viewModel.initialBounds
        if (bounds != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        } else {
            viewModel.getCurrentCell()?.latLng?.let {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, viewModel.zoomLevel))
            }
        }
    }

    fun updateMarkers() = renderMarkers()

    /** Makes the shop [id] the selected one: its card in the pager and the map on it. */
    fun selectShop(id: String, animate: Boolean) {
        val index = viewModel.getIndex(id)
        // An id missing from the cells leaves the selection unchanged.
        if (index < 0) return
        viewModel.currentIndex = index
        if (binding.shopList.currentItem != index) binding.shopList.currentItem = index
        focusShop(id, animate)
    }

    /** Moves the map to the shop [id]. */
    fun focusShop(id: String, animate: Boolean) {
        val map = map ?: return
        // An unknown id, a missing cell or a cell without a position leaves the camera where it
        // is.
        val latLng = viewModel.getCell(viewModel.getIndex(id).takeIf { it >= 0 } ?: return)?.latLng ?: return
        val update = CameraUpdateFactory.newLatLngZoom(latLng, viewModel.zoomLevel)
        // Animated for swipes and card clicks; instant for the search list and for deferred moves
        // on resume.
        if (animate) map.animateCamera(update) else map.moveCamera(update)
    }

    fun requestFocusOnResume() {
        focusOnResume = true
    }

    /** Shows the selected shop's detail in the bottom sheet, then reads the rest of it. */
    fun requestDetail() {
        val cell = viewModel.getCurrentCell() ?: return
        // A fresh card each time; the old one is removed below, and shopDetailCard names the new
        // one.
        val card = YLShopDetailCard(requireContext(), YLShopDetailCardViewModel(), cell)
        card.callBack = shopCallBack(cell)
        card.onImageClick = { urls, index ->
            YLPhotoPagerDialog.newInstance(urls, index).show(childFragmentManager, YLPhotoPagerDialog.TAG)
        }
        shopDetailCard = card
        binding.shopDetail.removeAllViews()
        binding.shopDetail.addView(card)
        // Shown at once with false, then again with true once loadDetail succeeds.
        card.setCell(cell, false)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        slideShopList(true)
        // Without a YLShopFragment parent there is no use case, so the first rendering stays.
        val shopFragment = parentFragment as? YLShopFragment ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                shopFragment.useCase.loadDetail(cell)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            // If another detail opened during the load, shopDetailCard is a different card and
            // this result is dropped, so a slow reply cannot overwrite the newer shop.
            if (shopDetailCard === card) card.setCell(cell, true)
        }
    }

    /** Slides the shop list out of sight while a detail shows, and back after. */
    private fun slideShopList(hide: Boolean) {
        // Runs 0 to 1 to hide and 1 to 0 to show; the listener receives the pager, shopListHeight
        // and this fragment for each value.
        ValueAnimator.ofFloat(if (hide) 0f else 1f, if (hide) 1f else 0f).apply {
            addUpdateListener(ShopListTranslateAnimator(binding.shopList, shopListHeight, this@YLShopMapFragment))
            start()
        }
    }

    /** Leaves the expanded detail: the sheet goes back to its collapsed height. */
    fun changeDisplayFromExpand() {
        // Collapsing does not reach the HIDDEN branch, so the list stays away and
        // mapTransitionType is kept.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * One object serves both card kinds and is bound to the cell it was made for.
     */
    private fun shopCallBack(cell: YLShopDetailData) = object : YLShopListCard.CallBack, YLShopDetailCard.CallBack {
        override fun onCardClick() {
            selectShop(cell.id, true)
            // While the type is List, a card click only moves the selection; the detail opens from
            // a click only in Map mode.
            if (getMapTransitionType() == YLShopFragment.MapTransitionType.Map) requestDetail()
        }

        override fun favoriteClick(shopId: String, isFavorite: Boolean, category: String?, label: String?) {
            // The local mark changes first, then the parent sends it; with no YLShopFragment
            // parent only the local mark changes.
            viewModel.setFavorite(shopId, isFavorite)
            (parentFragment as? YLShopFragment)?.sendFavorite(shopId, isFavorite)
        }
    }

    /** The shop cards of the pager, one a shop. */
    inner class MyAdapter : PagerAdapter() {
        var listItems: List<YLShopDetailData> = emptyList()

        override fun getCount(): Int = listItems.size

        /**
         * Pages are the cards themselves, the views instantiateItem adds and returns.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * Every card is destroyed and recreated on notifyDataSetChanged, so new cells never leave
         * a stale card.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val cell = listItems[position]
            val card = YLShopListCard(container.context, YLShopListCardViewModel(emptyMap()))
            card.setCell(cell)
            card.callBack = shopCallBack(cell)
            container.addView(card)
            return card
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
