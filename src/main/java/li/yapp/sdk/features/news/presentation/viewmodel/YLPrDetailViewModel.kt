/*
 * Loads a news detail page through YLPrDetailUseCase, publishes its cells in cells and answers the
 * taps those cells report back. reloadData picks the URL and runs the load in viewModelScope,
 * keeping its Job so a newer load cancels an older one. toCells points the callback of every known
 * cell type at this view model. Everything meant for the screen goes through the Callback given to
 * setCallback, and while that is null each such call is skipped. A like changes the cell at once
 * and is rolled back when sendLike returns false.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.features.news.domain.entity.YLPrDetailPage
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.model.gson.YLLink

/**
 * The news (PR) detail screen: reads the page, a free-layout page, into cells ([cells]) and
 * handles the taps on them. The screen itself is reached through [Callback], set while it lives.
 */
class YLPrDetailViewModel(
    private val useCase: YLPrDetailUseCase,
) : ViewModel(),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLPrLikeCell.YLPrLikeViewModelCallback {

    /** What the view model asks of the screen. */
    interface Callback {
        fun sendLikeEvent(isLike: Boolean, id: String, title: String, count: String)
        fun sendScreenTrackingForPrMaster(title: String, id: String)
        fun sendScreenTrackingForPrMasterWithContentName(contentName: String, id: String, tabName: String)
        fun hideSoftwareKeyboard(searchView: View)
        fun historyItemClick()
        fun reloadData()
        fun notifyItemChanged(index: Int)
        fun showReloadDataError()
        fun showNetworkWarning()
        fun redirect(link: YLLink)
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    private val mutableCells = MutableLiveData<List<YLBioCell>>()

    /** The cells of the page last read, in order. */
    val cells: LiveData<List<YLBioCell>> = mutableCells

    /**
     * Only the latest load should write cells: reloadData cancels this before launching another,
     * so a slow earlier response cannot replace newer cells.
     */
    private var loadJob: Job? = null

    /**
     * Reads the page again: the entry's first link ([link]) when the screen was opened from an
     * entry, else the tab's link ([tabbarLink]). A read still running is given up. Offline, the
     * screen shows the network warning (and the page kept from before, if any); any other failure
     * shows the reload error. Each page shown is tracked, with the tab's title when it is an
     * entry's page.
     */
    fun reloadData(context: Context?, tabbarLink: YLLink, link: List<YLLink>?) {
        // Example: hrefs "" and "a" give entryHref "a"; a null list, or one whose hrefs are all
        // empty, gives null, and the tab's href is used.
        val entryHref = link?.firstOrNull { it.href.isNotEmpty() }?.href
        val url = entryHref ?: tabbarLink.href
        // Returns before the old job is cancelled, so a load already running still completes.
        if (url.isEmpty()) return
        // Taken once, before the load starts; a null context counts as online.
        val isOnline = context?.let { YLNetworkUtil.isOnline(it) } ?: true
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            useCase.reloadData(url)
                .onSuccess { page ->
                    mutableCells.value = toCells(page)
                    if (!isOnline) callback?.showNetworkWarning()
                    // Tracking follows entryHref, so an entry whose links all have empty hrefs is
                    // tracked as the tab's own page.
                    if (entryHref == null) {
                        callback?.sendScreenTrackingForPrMaster(page.title, page.id)
                    } else {
                        callback?.sendScreenTrackingForPrMasterWithContentName(page.title, page.id, tabbarLink.title)
                    }
                }
                .onFailure {
                    if (isOnline) callback?.showReloadDataError() else callback?.showNetworkWarning()
                }
        }
    }

    /** The page's cells, each told to come back here for its taps. */
    private fun toCells(page: YLPrDetailPage): List<YLBioCell> = page.cells.onEach { cell ->
        when (cell) {
            is YLBioNormalCell -> cell.setCallback(this)
            is YLBioDividedCell -> cell.setCallback(this)
            is YLBioCarouselCell -> cell.setCallback(this)
            is YLBioSearchBarCell -> cell.setCallback(this)
            is YLPrLikeCell -> cell.setCallback(this)
        }
    }

    override fun redirect(link: YLLink) {
        callback?.redirect(link)
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        callback?.hideSoftwareKeyboard(searchView)
    }

    override fun historyItemClick() {
        callback?.historyItemClick()
    }

    /**
     * A search of the page's search bar: the term is kept in the history of the site searched
     * (the "url" query parameter of the search link [defaultHref]), and the search link opened.
     */
    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        // A defaultHref with no "url" query parameter gives an empty homeUrl, and the term is
        // still saved under it.
        val homeUrl = Uri.parse(defaultHref).getQueryParameter("url").orEmpty()
        viewModelScope.launch {
            // The redirect waits for the save to return, so the term is in the history before the
            // search page opens.
            useCase.historySave(homeUrl, searchText)
            callback?.redirect(link)
        }
    }

    /**
     * Turns the like of [cell] over at once on the screen and sends it; when the server does not
     * take it, the like goes back to what it was and the screen shows the reload error.
     */
    override fun toggleLike(cell: YLPrLikeCell) {
        // With no cells loaded, or a cell not in the current list, index is -1 and the tap does
        // nothing.
        val index = mutableCells.value?.indexOf(cell) ?: -1
        if (index < 0) return
        val isLike = !cell.isLiked
        setLike(cell, index, isLike)
        // count is read after setLike, so the event carries the new count: an unliked cell at 3
        // becomes liked and sends "4".
        callback?.sendLikeEvent(isLike, cell.entryId, cell.title, cell.count.toString())
        viewModelScope.launch {
            if (!useCase.sendLike(cell.likeUrl, isLike)) {
                // The index is looked up again because the cells may have been reloaded while the
                // request ran; a cell no longer listed is still reset, but no row is redrawn.
                setLike(cell, mutableCells.value?.indexOf(cell) ?: -1, !isLike)
                callback?.showReloadDataError()
            }
        }
    }

    private fun setLike(cell: YLPrLikeCell, index: Int, isLike: Boolean) {
        // Returns when the state already matches, so count moves only together with a real change
        // of isLiked.
        if (cell.isLiked == isLike) return
        cell.isLiked = isLike
        // Kept at zero or more: removing a like from a count of 0 leaves 0, not -1.
        cell.count = (cell.count + if (isLike) 1 else -1).coerceAtLeast(0)
        if (index >= 0) callback?.notifyItemChanged(index)
    }

    /**
     * Lets ViewModelProvider build the view model with useCase, which the default factory has no
     * way to pass.
     */
    class Factory(
        private val useCase: YLPrDetailUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * create is generic in T, so the YLPrDetailViewModel it always builds needs an unchecked
         * cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            YLPrDetailViewModel(useCase) as T
    }
}
