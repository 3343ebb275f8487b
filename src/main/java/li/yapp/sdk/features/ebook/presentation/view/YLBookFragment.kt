/*
 * Builds the view and the titles adapter in onCreateView. In onViewCreated it registers itself as
 * the view model's callback and passes the view model's layout data to BookSeriesObserver. The
 * view model calls back to open a detail, send tracking or report a failed load. Data is loaded
 * only when the view model holds none yet, and the view-bound fields are cleared when the view
 * goes.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ebook.callbacks.BookItemClickListener
import app.ebook.callbacks.BookSeriesObserver
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentBookBinding
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * The book screen: the covers of a book series in a paging row ([binding]'s scroll view, filled by
 * [BookSeriesObserver]) and the books' titles in a list ([adapter]). Tapping a cover or a title
 * opens that book's detail ([YLBookDetailFragment]); a series of one book goes to its detail at
 * once, in place of this screen.
 */
@AndroidEntryPoint
class YLBookFragment : Hilt_YLBookFragment(), YLBookViewModel.Callback {

    @get:JvmName("getViewModel")
    internal val viewModel: YLBookViewModel by viewModels()

    /** The view's binding; null while there is no view. */
    var binding: FragmentBookBinding? = null
        private set

    /** The titles list's adapter: one row per book of the series; null while there is no view. */
    @JvmField
    var adapter: ArrayAdapter<YLBookSeriesCell>? = null

    /** The inflater the view was made with; the series' covers are inflated with it. */
    lateinit var inflater: LayoutInflater

    /** The series' title, shown as this screen's title once loaded. */
    var title: String = ""

    /** The series' feed id. */
    var feedId: String = ""

    override fun getNavigationTitle(): String? = title.ifEmpty { super.getNavigationTitle() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.inflater = inflater
        val binding = FragmentBookBinding.inflate(inflater, container, false)
        this.binding = binding
        // Rows use the platform's one-line layout. getView replaces the adapter's default toString
        // text with the cell's title, or a blank when the title is null.
        val adapter = object : ArrayAdapter<YLBookSeriesCell>(inflater.context, android.R.layout.simple_list_item_1) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                (view as? TextView)?.text = getItem(position)?.title.orEmpty()
                return view
            }
        }
        this.adapter = adapter
        binding.listView.adapter = adapter
        binding.listView.onItemClickListener = BookItemClickListener(0, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is set before anything is loaded, so calls from the view model that
        // reloadData causes reach this fragment.
        viewModel.callback = this
        viewModel.navigationTitle = tabbarLink.title
        viewModel.layoutData.observe(viewLifecycleOwner, BookSeriesObserver(this))
        // A view made again over a view model that already holds data, such as on return from a
        // detail, reuses that data instead of loading again. observe still delivers the held value
        // to the new observer.
        if (viewModel.layoutData.value == null) {
            reloadData()
        }
    }

    override fun onDestroyView() {
        // Clearing binding and adapter keeps them from outliving the view. Code that reads them
        // after this finds null.
        super.onDestroyView()
        binding = null
        adapter = null
    }

    override fun reloadData() {
        // Loads from this screen's tabbarLink href. The result comes back through layoutData and
        // the callback.
        viewModel.reloadData(tabbarLink.href)
    }

    /**
     * Opens the detail of the book [link] in this screen's place; with [skipThis] this screen is
     * not kept on the back stack, so back skips it.
     */
    override fun moveBookDetail(link: YLLink, title: String, skipThis: Boolean) {
        // Once the fragment is detached, parentFragmentManager is unavailable, so a late callback
        // does nothing.
        if (!isAdded) return
        val detail = YLBookDetailFragment().apply {
            // The link travels as JSON under ARGS_LINK, which survives the detail being recreated
            // from its arguments. It is also set directly on the new instance.
            arguments = bundleOf(
                YLBaseFragment.ARGS_LINK to YLGsonUtil.gson().toJson(link),
                "NAVIGATION_TITLE" to title,
            )
            setTabbarLink(link)
            setNavigationTitle(title)
        }
        // Without addToBackStack the replace cannot be undone, so back goes to whatever was shown
        // before this screen.
        parentFragmentManager.beginTransaction()
            .replace(id, detail)
            .apply { if (!skipThis) addToBackStack(null) }
            .commit()
    }

    override fun sendScreenTracking(title: String, id: String) {
        // With no activity (detached), no tracking is sent.
        val activity = activity ?: return
        AnalyticsManager.sendScreenTrackingForBook(activity, title, id)
    }

    override fun showReloadDataError() {
        showReloadDataErrorSnackbar()
    }

    companion object
}
