package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.EcConnectAppearance
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * The EC Connect product list at the url, with the favourite state of its products. The list is
 * read a page at a time: each page names the next one.
 */
class YLEcConnectListViewModel @AssistedInject constructor(
    @Assisted private val url: Uri,
    @Assisted private val uuid: String,
    /** The screen told; a screen recreated with this view model kept puts itself here. */
    @Assisted var callback: Callback,
    private val listUseCase: YLEcConnectListUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getEcConnectAppearanceUseCase: GetEcConnectAppearanceUseCase,
) : ViewModel() {

    /**
     * Implemented by the list screen.
     */
    interface Callback {
        /** A page of the list, or a change of a favourite, failed. */
        fun onLoadError()
    }

    /** The products of the pages read so far. */
    val products = MutableLiveData<List<YLEcConnectListJSON.Product>>()

    /** The ids of the user's favourites. */
    val favoriteIds = MutableLiveData<Set<String>>(emptySet())

    /** The page to read next; null once the last page is read. */
    private var nextUrl: String? = url.toString()

    val hasNextPage: Boolean get() = nextUrl != null

    val appearance: EcConnectAppearance get() = getEcConnectAppearanceUseCase(uuid)

    init {
        viewModelScope.launch {
            favoriteUseCase.getFavoriteIds().onSuccess { favoriteIds.value = it.toSet() }
        }
        loadNextPage()
    }

    /** Reads the next page and adds its products to the list. */
    fun loadNextPage() {
        val next = nextUrl ?: return
        viewModelScope.launch {
            listUseCase.getList(next, uuid)
                .onSuccess { page ->
                    nextUrl = page.next
                    products.value = products.value.orEmpty() + page.products.orEmpty()
                }
                .onFailure { callback.onLoadError() }
        }
    }

    /** Makes the product [id] a favourite, or takes it out of the favourites. */
    fun toggleFavorite(id: String) {
        val isFavorite = id !in favoriteIds.value.orEmpty()
        viewModelScope.launch {
            favoriteUseCase.setFavorite(id, isFavorite)
                .onSuccess { favoriteIds.value = favoriteIds.value.orEmpty().let { if (isFavorite) it + id else it - id } }
                .onFailure { callback.onLoadError() }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(url: Uri, uuid: String, callback: Callback): YLEcConnectListViewModel
    }
}
