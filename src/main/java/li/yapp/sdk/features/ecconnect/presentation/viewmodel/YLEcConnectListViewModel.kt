package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * The EC Connect product list at the url, with the favourite state of its products.
 */
class YLEcConnectListViewModel @AssistedInject constructor(
    @Assisted private val url: Uri,
    @Assisted private val uuid: String,
    @Assisted private val callback: Callback,
    private val listUseCase: YLEcConnectListUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getEcConnectAppearanceUseCase: GetEcConnectAppearanceUseCase,
) : ViewModel() {

    /**
     * Implemented by the list screen.
     */
    interface Callback

    @AssistedFactory
    interface Factory {
        fun create(url: Uri, uuid: String, callback: Callback): YLEcConnectListViewModel
    }
}
