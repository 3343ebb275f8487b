/*
 * Keeps the search screen's conditions in one immutable CurrentParam inside a StateFlow. Every
 * setter replaces it through updateParam, so collectors always see a whole, consistent set.
 * SearchItemData turns the current conditions into query parameters when asked. load reads the
 * screen's contents from the repository once; a failure is kept and lets a later call try again.
 * Requests to close the keyboard go out as one-shot events on a shared flow rather than as state.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchItems

/**
 * State of the EC Connect search screen: what it offers (read through [repository]), the search
 * conditions the user has set (keyword, prices, sale toggles, sort order, values picked per
 * parameter) and the request to close the keyboard.
 */
class YLEcConnectSearchViewModel(
    private val repository: YLEcConnectSearchRepository,
) : ViewModel() {

    /** The conditions set so far. */
    data class CurrentParam(
        val keyword: String = "",
        val minPrice: String = "",
        val maxPrice: String = "",
        val saleToggles: List<String> = emptyList(),
        val sort: QueryParamInfo.Sort? = null,
        val selectedParams: Map<String, List<String>> = emptyMap(),
    ) {
        /** The colours picked, when any were. */
        val colorIds: List<String>?
            get() = selectedParams[SECTION_COLOR]
    }

    /** What a search entry of the screen shows: the conditions and the query they make. */
    data class SearchItemData(val currentParam: CurrentParam) {
        /** The conditions as query parameters of a search request; empty ones are left out. */
        val queryParams: Map<String, String>
            get() = buildMap {
                // Example: keyword shoes, min 1000, no max, sale [s1, s2], a sort with key new and
                // colour [red] give keyword=shoes, min_price=1000, sale=s1,s2, sort=new and
                // color=red.
                if (currentParam.keyword.isNotEmpty()) put(KEY_KEYWORD, currentParam.keyword)
                if (currentParam.minPrice.isNotEmpty()) put(KEY_MIN_PRICE, currentParam.minPrice)
                if (currentParam.maxPrice.isNotEmpty()) put(KEY_MAX_PRICE, currentParam.maxPrice)
                if (currentParam.saleToggles.isNotEmpty()) put(KEY_SALE, currentParam.saleToggles.joinToString(","))
                currentParam.sort?.let { put(KEY_SORT, it.key) }
                // Each section becomes its own key, with its ids joined by commas, and a section
                // with no ids is left out. A section named like one of the fixed keys would
                // overwrite that entry, because it is put later.
                currentParam.selectedParams.forEach { (section, ids) ->
                    if (ids.isNotEmpty()) put(section, ids.joinToString(","))
                }
            }
    }

    /**
     * Starts with every condition empty, so queryParams starts empty.
     */
    private val _searchItemData = MutableStateFlow(SearchItemData(CurrentParam()))
    val searchItemData: StateFlow<SearchItemData> = _searchItemData.asStateFlow()

    private val _searchItems = MutableStateFlow<Result<SearchItems>?>(null)
    /** What the screen offers, once read (a failure when it could not be). */
    val searchItems: StateFlow<Result<SearchItems>?> = _searchItems.asStateFlow()

    /** Reads the search screen at [url], unless it was read already. */
    fun load(url: String) {
        // Only a success stops a new read. After a failure, or while a read is still running, load
        // starts another; when two run at once, whichever finishes last sets the value.
        if (_searchItems.value?.isSuccess == true) return
        // runCatching turns any thrown error into a failed Result, so the screen receives a
        // failure instead of a crash.
        viewModelScope.launch { _searchItems.value = runCatching { repository.getSearchItems(url) } }
    }

    /**
     * With one slot and DROP_OLDEST, tryEmit never suspends or fails, and repeated requests
     * collapse into at most one waiting event. With no collector, the event is dropped.
     */
    private val _closeSoftwareKeyboard = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /** Emits when the screen should close the software keyboard. */
    val closeSoftwareKeyboard: SharedFlow<Unit> = _closeSoftwareKeyboard.asSharedFlow()

    fun onSoftwareKeyboardCloseRequest() {
        // Called when the user taps a row beside the inputs; the screen collects
        // closeSoftwareKeyboard and closes the keyboard.
        _closeSoftwareKeyboard.tryEmit(Unit)
    }

    /** Sets the word searched for (from the free-word search). */
    fun setKeyword(keyword: String) = updateParam { it.copy(keyword = keyword) }

    /** Sets the lower price bound when [isMin], else the upper one. */
    fun setPriceParam(price: String, isMin: Boolean) = updateParam {
        if (isMin) it.copy(minPrice = price) else it.copy(maxPrice = price)
    }

    /**
     * Copies the list, so later changes to the caller's list cannot alter the stored state.
     */
    fun setSaleParam(toggles: List<String>) = updateParam { it.copy(saleToggles = toggles.toList()) }

    fun setSortParam(sort: QueryParamInfo.Sort) = updateParam { it.copy(sort = sort) }

    /** Sets the values picked for the parameter [section]. */
    fun setSelectedParam(section: String, ids: List<String>) = updateParam {
        // Replaces that section's list and keeps the others. An empty list stays in the map, but
        // queryParams leaves it out.
        it.copy(selectedParams = it.selectedParams + (section to ids.toList()))
    }

    private fun updateParam(change: (CurrentParam) -> CurrentParam) {
        // update retries the change if another update landed in between, so change may run more
        // than once and must have no side effects.
        _searchItemData.update { SearchItemData(change(it.currentParam)) }
    }

    companion object {
        /**
         * The section key whose picks colorIds reads.
         */
        const val SECTION_COLOR = "color"
        const val KEY_KEYWORD = "keyword"
        const val KEY_MIN_PRICE = "min_price"
        const val KEY_MAX_PRICE = "max_price"
        const val KEY_SALE = "sale"
        const val KEY_SORT = "sort"
    }
}
