/*
 * Hosts the shop map as a child fragment and feeds it data. loadShops reads the shops on each
 * resume and pushes design and cells into both view models. requestLocation reads the last known
 * position once per view, and the cells observer copies position and cells into the map's view
 * model. Picks in the search list move the map and set mapTransitionType, which the map fragment
 * reads to decide whether to follow or open a detail. Favourites are sent to the favoriteUrl taken
 * from the last shop read.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.click.listeners.DialogClickHandler
import app.shop.checkin.ShopLocationHandler
import app.shop.checkin.ShopLocationObserver
import com.google.android.gms.tasks.Tasks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/**
 * The shop screen: the list of shops and their details.
 */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment(), YLShopListViewModel.CallBack {

    /** How the selected shop's detail is reached: from its card on the map, or from the search list. */
    enum class MapTransitionType { Map, List }

    companion object

    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var useCase: YLShopUseCase

    /**
     * Scoped to this fragment, so it keeps shops, location and designConfig across view
     * recreation.
     */
    val viewModel: YLShopViewModel by lazy { ViewModelProvider(this)[YLShopViewModel::class.java] }

    /**
     * Map by default; onShopCellClick sets List, and the map fragment sets Map again when the
     * detail sheet hides.
     */
    var mapTransitionType = MapTransitionType.Map

    /** The search dialog while it shows. */
    @JvmField
    var searchDialog: YLSlideFadeDialog? = null

    /** Where the user's favourite shops are kept, from the shop list. */
    private var favoriteUrl = ""

    /** The map of the shops, this screen's child. */
    val mapFragment: YLShopMapFragment?
        get() = childFragmentManager.findFragmentById(R.id.shop_map_container) as? YLShopMapFragment

    /**
     * The root is only a container carrying the shop_map_container id, so the map fragment can be
     * placed into it and found again by that id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = R.id.shop_map_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the child itself; adding one only when
        // none is found keeps it from being added twice.
        if (mapFragment == null) {
            // commitNow rather than commit, so mapFragment is already non-null for the observers
            // and for requestLocation below.
            childFragmentManager.beginTransaction().replace(R.id.shop_map_container, YLShopMapFragment()).commitNow()
        }
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            val mapFragment = mapFragment ?: return@observe
            // Copied on every cells update, so the map always has the latest position known to
            // viewModel.
            mapFragment.currentLocation = viewModel.location
            mapFragment.viewModel.setCells(cells)
        }
        // Does nothing until the map child exists.
        viewModel.detailRequest.observe(viewLifecycleOwner) { mapFragment?.requestDetail() }
        requestLocation()
    }

    override fun onResume() {
        super.onResume()
        changeShopNavigationBar()
        // Runs on every resume; the signature check inside keeps a repeat read from redrawing.
        loadShops()
    }

    /** The screen's search button opens the search dialog. */
    private fun changeShopNavigationBar() {
        // The button lives in the map fragment's layout; with no map child the listener is not
        // set.
        mapFragment?.let { it.binding.shopSearch.setOnClickListener(DialogClickHandler(2, this)) }
    }

    /** A shop chosen in the search list: the map goes to it and its detail opens. */
    override fun onShopCellClick(cell: YLShopListCell) {
        searchDialog?.dismiss()
        val mapFragment = mapFragment ?: return
        // Set before selecting, so map code that reads getMapTransitionType during this selection
        // sees List and does not move or open the detail itself.
        mapTransitionType = MapTransitionType.List
        mapFragment.selectShop(cell.id, false)
        viewModel.requestDetail()
    }

    override fun onCancelClick() {
        searchDialog?.dismiss()
    }

    /** Reads the shops; the list is rebuilt only when the data's signature changed. */
    private fun loadShops() {
        viewLifecycleOwner.lifecycleScope.launch {
            // getShops gives the data together with a signature of it.
            val (data, signature) = try {
                useCase.getShops(tabbarLink.href)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops with the view; any other failure
                // leaves the shops already shown in place.
                throw e
            } catch (e: Exception) {
                return@launch
            }
            // With no map child the result is dropped and the signature left as it was, so the
            // next resume applies it.
            val mapViewModel = mapFragment?.viewModel ?: return@launch
            // Same signature as the data already shown, so nothing below is redone and resuming
            // does not rebuild the list.
            if (mapViewModel.signature == signature) return@launch
            mapViewModel.signature = signature
            favoriteUrl = data.favoriteUrl
            // Design settings are stored before renderCells runs, so the cells are built after the
            // new design is in place.
            viewModel.designConfig = data.designConfig
            mapViewModel.setDesignConfig(data.design)
            viewModel.shops = data.cells
            viewModel.renderCells()
        }
    }

    /** Asks for the location permission, then hands the last known position (or none) on. */
    private fun requestLocation() {
        val permissionManager = mapFragment?.permissionManager ?: return
        permissionManager.requestPermissions(PermissionManager.minimumLocationPermissions) { result ->
            val manager = context?.getSystemService(LocationManager::class.java)
            // A denied permission or a missing LocationManager gives a null position, which is
            // still handed on, so the consumer runs in every case.
            val location = if (!result.allGranted || manager == null) null else {
                // Every enabled provider's last position is read and the newest by fix time is
                // kept: times 1000 and 1500 keep the 1500 one. A provider that throws
                // SecurityException is skipped, and with none left the result is null.
                manager.getProviders(true).mapNotNull {
                    try {
                        manager.getLastKnownLocation(it)
                    } catch (e: SecurityException) {
                        null
                    }
                }.maxByOrNull { it.time }
            }
            // Tasks.forResult gives an already successful task, so its success listener receives
            // the location, null included.
            Tasks.forResult(location).addOnSuccessListener(ShopLocationObserver(ShopLocationHandler(this)))
        }
    }

    /** Sends that the shop [shopId] is now a favourite, or no longer. */
    fun sendFavorite(shopId: String, isFavorite: Boolean) {
        // Until a shop read has supplied a favourite URL, nothing is sent.
        if (favoriteUrl.isEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                useCase.sendFavorite(favoriteUrl, shopId, isFavorite)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The mark stays as the user set it; the next list read shows the server's state.
            }
        }
    }

    /** Tells the user [resId]'s message briefly. */
    fun showMessage(resId: Int) {
        // Dropped when the fragment is detached.
        val context = context ?: return
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
