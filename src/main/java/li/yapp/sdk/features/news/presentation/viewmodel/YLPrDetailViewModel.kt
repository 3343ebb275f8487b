package li.yapp.sdk.features.news.presentation.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.news.domain.entity.YLPrDetailPage
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.model.gson.YLLink

/**
 * The news (PR) detail screen: reads the page, turns its blocks into cells ([cells]) and handles
 * the taps on them. The screen itself is reached through [Callback], set while it lives.
 */
class YLPrDetailViewModel(
    private val useCase: YLPrDetailUseCase,
) : ViewModel() {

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

    private var loadJob: Job? = null

    /**
     * Reads the page again: the entry's first link ([link]) when the screen was opened from an
     * entry, else the tab's link ([tabbarLink]). A read still running is given up. Offline, the
     * screen shows the network warning (and the page kept from before, if any); any other failure
     * shows the reload error. Each page shown is tracked, with the tab's title when it is an
     * entry's page.
     */
    fun reloadData(context: Context?, tabbarLink: YLLink, link: List<YLLink>?) {
        val entryHref = link?.firstOrNull { it.href.isNotEmpty() }?.href
        val url = entryHref ?: tabbarLink.href
        if (url.isEmpty()) return
        val isOnline = context?.let { YLNetworkUtil.isOnline(it) } ?: true
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            useCase.reloadData(url)
                .onSuccess { page ->
                    mutableCells.value = toCells(page)
                    if (!isOnline) callback?.showNetworkWarning()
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

    private fun toCells(page: YLPrDetailPage): List<YLBioCell> = page.blocks.flatMapIndexed { index, block ->
        val blockId = block.id.ifEmpty { index.toString() }
        buildList {
            if (block.title.isNotEmpty()) add(YLPrTextCell("$blockId/title", block.title, isHeading = true))
            if (block.body.isNotEmpty()) add(YLPrTextCell("$blockId/body", block.body, isHeading = false))
            block.links.forEachIndexed { linkIndex, link ->
                add(YLPrLinkCell("$blockId/link/$linkIndex", link) { callback?.redirect(it) })
            }
            block.like?.let { like ->
                add(
                    YLPrLikeCell(
                        cellId = "$blockId/like",
                        entryId = block.id,
                        title = block.title.ifEmpty { page.title },
                        likeUrl = like.url,
                        count = like.count,
                        isLiked = like.isLiked,
                        onClick = ::toggleLike,
                    )
                )
            }
        }
    }

    /**
     * Turns the like of [cell] over at once on the screen and sends it; when the server does not
     * take it, the like goes back to what it was and the screen shows the reload error.
     */
    private fun toggleLike(cell: YLPrLikeCell) {
        val index = mutableCells.value?.indexOf(cell) ?: -1
        if (index < 0) return
        val isLike = !cell.isLiked
        setLike(cell, index, isLike)
        callback?.sendLikeEvent(isLike, cell.entryId, cell.title, cell.count.toString())
        viewModelScope.launch {
            if (!useCase.sendLike(cell.likeUrl, isLike)) {
                setLike(cell, mutableCells.value?.indexOf(cell) ?: -1, !isLike)
                callback?.showReloadDataError()
            }
        }
    }

    private fun setLike(cell: YLPrLikeCell, index: Int, isLike: Boolean) {
        if (cell.isLiked == isLike) return
        cell.isLiked = isLike
        cell.count = (cell.count + if (isLike) 1 else -1).coerceAtLeast(0)
        if (index >= 0) callback?.notifyItemChanged(index)
    }

    class Factory(
        private val useCase: YLPrDetailUseCase,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            YLPrDetailViewModel(useCase) as T
    }
}
