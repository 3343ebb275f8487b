package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectDetailJSON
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
    @Assisted val appearance: DetailViewAppearance,
    /** The screen told; a screen recreated with this view model kept puts itself here. */
    @Assisted var callback: Callback,
    private val detailUseCase: YLEcConnectDetailUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getEcConnectAppearanceUseCase: GetEcConnectAppearanceUseCase,
) : ViewModel() {

    /**
     * Implemented by the detail screen.
     */
    interface Callback {
        /** The product, or the change of its favourite, could not be read or sent. */
        fun onLoadError()
    }

    /** The product; null until it is read. */
    val detail = MutableLiveData<YLEcConnectDetailJSON?>()

    val isFavorite = MutableLiveData(false)

    init {
        reload()
    }

    /** Reads the product again (the screen's reload button). */
    fun reload() {
        viewModelScope.launch(block = DetailReloadBlock(this, null))
    }

    internal suspend fun load() {
        detailUseCase.getDetail(url.toString())
            .onSuccess { json ->
                detail.value = json
                favoriteUseCase.getFavoriteIds().onSuccess { isFavorite.value = json.id in it }
            }
            .onFailure { callback.onLoadError() }
    }

    fun toggleFavorite() {
        val id = detail.value?.id ?: return
        val favorite = isFavorite.value != true
        viewModelScope.launch {
            favoriteUseCase.setFavorite(id, favorite)
                .onSuccess { isFavorite.value = favorite }
                .onFailure { callback.onLoadError() }
        }
    }

    companion object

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

/** The reload of [viewModel]'s product, launched in the view model's scope. */
class DetailReloadBlock(
    private val viewModel: YLEcConnectDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}
