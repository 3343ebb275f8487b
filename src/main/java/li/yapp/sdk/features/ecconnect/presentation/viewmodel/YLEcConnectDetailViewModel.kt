package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * The EC Connect detail screen of the product at the url, with its favourite state.
 */
class YLEcConnectDetailViewModel @AssistedInject constructor(
    @Assisted private val url: Uri,
    @Assisted private val uuid: String,
    @Assisted private val appearance: DetailViewAppearance,
    @Assisted private val callback: Callback,
    private val detailUseCase: YLEcConnectDetailUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getEcConnectAppearanceUseCase: GetEcConnectAppearanceUseCase,
) : ViewModel() {

    /**
     * Implemented by the detail screen.
     */
    interface Callback

    @AssistedFactory
    interface Factory {
        fun create(
            url: Uri,
            uuid: String,
            appearance: DetailViewAppearance,
            callback: Callback,
        ): YLEcConnectDetailViewModel
    }
}
