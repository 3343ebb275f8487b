/*
 * Shows a free-layout page in a popup. onCreateView builds a RecyclerView backed by YLBioAdapter
 * and decodes the page JSON that newInstance put in the arguments. In a coroutine tied to the view
 * lifecycle, it then turns the page into cells with YLBioCellFactory, makes the dialog each cell's
 * callback and submits the cells. The cells call back into the dialog. A link tap closes the popup
 * before routing to the link. A search saves its term to the history before redirecting. A history
 * tap runs the stored keyword through the same search path.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.freelayout.YLBioCellFactory
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.features.freelayout.data.api.YLBioJSON
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * A free-layout page shown as a popup dialog: the page comes as JSON in its arguments
 * ([newInstance]), so the dialog shows it again when it is recreated. Opening one of its links
 * closes the popup first.
 */
@AndroidEntryPoint
class YLFreeLayoutDialog : Hilt_YLFreeLayoutDialog(),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback {

    /**
     * Passed to YLBioCellFactory when cells are built, and written to by redirectFromSearchEntry.
     */
    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    /**
     * Passed to each YLBioAdapter this dialog creates.
     */
    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    /**
     * True once the page itself asked the dialog to close (DismissDialogAction), set before the
     * dismiss, so the dismiss callbacks can tell it from a close by the user.
     */
    @JvmField
    var isDismissRequested: Boolean = false

    /**
     * A view is returned even when the page can't be read, because onCreateView must return one;
     * the dialog then closes itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = YLBioAdapter(requireContext(), exoPlayerInstancePool)
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            YLCustomView.customFragmentView(this@YLFreeLayoutDialog, this)
        }
        // A missing argument and JSON that Gson can't parse both give null, because runCatching
        // swallows the parse exception.
        val page = arguments?.getString(ARGS_PAGE_JSON)?.let {
            runCatching { YLGsonUtil.gson().fromJson(it, YLBioJSON::class.java) }.getOrNull()
        }
        if (page == null) {
            // Asks for the dialog to be dismissed instead of showing an empty popup, and still
            // returns the bare list.
            DismissDialogAction(this).invoke()
            return list
        }
        // Cells are built in a coroutine bound to the view lifecycle, so the work is cancelled if
        // the view is destroyed before toData finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            val data = YLBioCellFactory(searchBarHistoryRepository).toData(requireContext(), page)
            // Each cell type has its own callback interface, which this dialog implements; cell
            // types not listed in the when get no callback.
            data.cells.forEach { cell ->
                when (cell) {
                    is YLBioNormalCell -> cell.setCallback(this@YLFreeLayoutDialog)
                    is YLBioDividedCell -> cell.setCallback(this@YLFreeLayoutDialog)
                    is YLBioSearchBarCell -> cell.setCallback(this@YLFreeLayoutDialog)
                    is YLBioCarouselCell -> cell.setCallback(this@YLFreeLayoutDialog)
                }
            }
            // Submitted only after every callback is set, so no listed cell reaches the adapter
            // without one.
            adapter.submitList(data.cells)
        }
        return list
    }

    override fun redirect(link: YLLink) {
        // The activity is read before dismissing so the router still has it after the popup
        // closes; with no activity attached, nothing happens.
        val activity = activity ?: return
        DismissDialogAction(this).invoke()
        // makeFakeEntry wraps the bare link in an entry so that the common router can open it.
        YLRouter.redirectToActivity(activity, YLCommonEntry.makeFakeEntry(link))
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        // If the input method service can't be obtained, the call does nothing.
        val manager = searchView.context.getSystemService(InputMethodManager::class.java) ?: return
        manager.hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        // History is keyed by the url query parameter of defaultHref: a defaultHref whose query
        // has url=abc saves the term under "abc". Without that parameter, the key is empty.
        val homeUrl = android.net.Uri.parse(defaultHref).getQueryParameter("url").orEmpty()
        val repository = searchBarHistoryRepository
        // The save runs in the activity's scope, not the dialog's, because redirect dismisses the
        // dialog right after this; with no activity, the term is not saved.
        activity?.lifecycleScope?.launch { repository.save(homeUrl, searchText) }
        redirect(link)
    }

    /** A term chosen from the history is searched at once. */
    override fun historyItemClick() {
        // The dialog's view is the RecyclerView from onCreateView; if there is no view or no
        // YLBioAdapter, this does nothing.
        val list = view as? RecyclerView ?: return
        val adapter = list.adapter as? YLBioAdapter ?: return
        // Only the first search bar cell with a non-empty keyword is searched; if no search bar
        // cell has a keyword, nothing happens.
        val cell = adapter.currentList.filterIsInstance<YLBioSearchBarCell>()
            .firstOrNull { it.keyword.isNotEmpty() } ?: return
        // Going through redirectFromSearchEntry saves the chosen term to the history again before
        // the popup closes.
        redirectFromSearchEntry(cell.searchLink(cell.keyword), cell.defaultHref, cell.keyword)
    }

    companion object {
        const val TAG = "YLFreeLayoutDialog"
        /**
         * The argument key under which newInstance stores the page as JSON and onCreateView reads
         * it back.
         */
        private const val ARGS_PAGE_JSON = "page_json"

        /** A popup showing [page]. */
        fun newInstance(page: YLBioJSON): YLFreeLayoutDialog = YLFreeLayoutDialog().apply {
            // The page is stored as a JSON string so it fits in the Bundle; onCreateView decodes
            // it with the same YLGsonUtil setup.
            arguments = bundleOf(ARGS_PAGE_JSON to YLGsonUtil.gson().toJson(page))
        }
    }
}
