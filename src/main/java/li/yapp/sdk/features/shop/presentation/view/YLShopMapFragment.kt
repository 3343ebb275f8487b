package li.yapp.sdk.features.shop.presentation.view

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel

/**
 * The shops on a map, with the selected shop's detail in a bottom sheet over the shop list.
 */
@AndroidEntryPoint
class YLShopMapFragment : Hilt_YLShopMapFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase

    val viewModel: YLShopMapViewModel by lazy {
        ViewModelProvider(this, YLShopMapViewModel.Factory(YLShopMapUseCase()))[YLShopMapViewModel::class.java]
    }

    /** The map once it is ready. */
    @JvmField
    var map: GoogleMap? = null

    /** The shop detail's bottom sheet. */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /** The map's padding: room for the top bar, and for the shop list while it shows. */
    @JvmField
    var mapTopPadding: Int = 0

    @JvmField
    var mapBottomPadding: Int = 0

    /** The shop list's height, which the map's bottom padding follows while the list slides. */
    @JvmField
    var shopListHeight: Int = 0

    /** Leaves the expanded detail: the sheet goes back to its collapsed height. */
    fun changeDisplayFromExpand() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
