/*
 * Holds the scroll menu screen state and loads its data through GetScrollMenuDataUseCase.
 * reloadData fetches on a background dispatcher and publishes Loading, Loaded or Error into one
 * state flow. selectedItemIndex reads that flow back so the chosen item survives reloads. Pager
 * and tab selections only change the index inside a Loaded state, and the scope is created on
 * first use and cancelled in onCleared.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase
import kotlin.math.max

class ScrollMenuFragmentViewModel(
    application: Application,
    private val getScrollMenuDataUseCase: GetScrollMenuDataUseCase
) : AndroidViewModel(application) {

    sealed class UiState {
        object Initial : UiState()
        object Loading : UiState()
        data class Loaded(val data: ScrollMenuData, val selectedIndex: Int) : UiState()
        data class Error(val throwable: Throwable) : UiState()
    }

    private var scope: CoroutineScope? = null
    /**
     * Creates the scope lazily and caches it, so later calls share one scope until onCleared drops
     * it.
     */
    fun getScope(): CoroutineScope {
        var scope = this.scope
        if (scope != null) return scope
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        this.scope = scope
        return scope
    }

    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Initial)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Emits null for any state other than Loaded; in loop mode the index is reduced to a position
     * in items.
     */
    val selectedItemIndex: Flow<Int?> = UiStateToSelectedIndexFlow(uiState)

    val loadedData: ScrollMenuData?
        get() = (uiState.value as? UiState.Loaded)?.data

    val settingSwipeEnabled: Boolean
        get() = loadedData?.settings?.enableSwipe ?: false

    /**
     * Ignored before data is loaded; the raw index is stored, so in loop mode it may be far beyond
     * items.size.
     */
    fun onPagerSelected(index: Int) {
        val state = (uiState.value as? UiState.Loaded) ?: return
        mutableUiState.value = state.copy(selectedIndex = index)
    }

    fun onTabSelected(index: Int) {
        val state = (uiState.value as? UiState.Loaded) ?: return
        mutableUiState.value = state.copy(selectedIndex = index)
    }

    override fun onCleared() {
        super.onCleared()
        getScope().cancel()
        scope = null
    }

    fun reloadData(url: String) {

        getScope().launch(Dispatchers.Default) {

            // Loading is shown only on the first load; a reload keeps the current Loaded state
            // until the result arrives.
            if (uiState.value is UiState.Initial) mutableUiState.emit(UiState.Loading)

            val state = uiState.value as? UiState.Loaded
            // Reads the current index once, falling back to 0 before any data is loaded.
            val selectedIndex = selectedItemIndex.first() ?: 0
            val newData: Result<ScrollMenuData> =
                getScrollMenuDataUseCase.invoke(url)

            newData.getOrNull()?.let { newData: ScrollMenuData ->
                if (newData != state?.data) {
                    /* 無限ループなら、直前に選択したアイテムと同じアイテムが選択されるようにオフセットする */
                    val validCount = max(newData.items.size, 1)
                    val newSelectedIndex = if (newData.settings.enableLoop) {
                        // Example: with 5 items and index 2, this gives 2 + 1073741820 =
                        // 1073741822, which maps back to 2 modulo 5.
                        selectedIndex + Int.MAX_VALUE / 2 / validCount * validCount
                    } else {
                        selectedIndex
                    }
                    mutableUiState.emit(UiState.Loaded(newData, newSelectedIndex))
                } else {
                    // Unchanged data keeps the stored index, so the offset is not added again;
                    // state is non-null because the data matched.
                    mutableUiState.emit(UiState.Loaded(newData, state!!.selectedIndex))
                }
            }

            newData.exceptionOrNull()?.let { throwable ->
                mutableUiState.emit(UiState.Error(throwable))
            }
        }
    }

    companion object {

    }
}
