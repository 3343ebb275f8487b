/*
 * Lists the legal documents in a ListView built in code. onViewCreated installs the click listener
 * and calls reloadData, which gets the service from the application's entry point and, on success,
 * swaps in a new LegalListAdapter held in the adapter field. The adapter shows one extra row past
 * the last entry.
 */
package li.yapp.sdk.features.legal.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.legal.LegalItemClickListener
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.legal.data.api.YLLegalJSON

/**
 * Screen listing the app's legal documents of its link; it has no injected fields. A tap on a
 * document opens it, the last row the open-source licenses (LegalItemClickListener).
 */
@AndroidEntryPoint
class YLLegalFragment : Hilt_YLLegalFragment() {

    /** The list's rows; set once the documents are loaded (LegalItemClickListener reads it). */
    @JvmField
    var adapter: LegalListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ListView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ListView).onItemClickListener = LegalItemClickListener(this, view)
        reloadData()
    }

    /** Loads the legal documents of the screen's link and lists them; a failure offers a reload. */
    override fun reloadData() {
        // Does nothing when the fragment has no view, or its view is not a ListView.
        val listView = view as? ListView ?: return
        val service = EntryPoints.get(listView.context.applicationContext, ApplicationEntryPoint::class.java).service()
        showProgressDialog()
        // Tied to the view's lifecycle, so the request stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { service.requestLegal(tabbarLink.href) }
                .onSuccess { legal ->
                    adapter = LegalListAdapter(listView.context, legal.feed.entry)
                    listView.adapter = adapter
                }
                .onFailure { showReloadDataErrorSnackbar() }
            // Runs after a success or a failure alike, so the dialog shown before the launch is
            // hidden in both cases.
            hideProgressDialog()
        }
    }

    /**
     * One row per legal document, then a last row for the open-source licenses (which has no
     * entry: getItem gives null for it).
     */
    class LegalListAdapter(
        private val context: Context,
        private val entries: List<YLLegalJSON.Entry>,
    ) : BaseAdapter() {
        /**
         * Example: 3 entries give 4 rows, and position 3 is the licenses row.
         */
        override fun getCount(): Int = entries.size + 1

        override fun getItem(position: Int): YLLegalJSON.Entry? = entries.getOrNull(position)

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses a recycled TextView; a new one gets 16dp padding on all sides, 32px on a
            // screen with density 2.
            val view = convertView as? TextView ?: TextView(context).apply {
                val padding = (16 * context.resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            view.text = getItem(position)?.title ?: context.getString(R.string.legal_open_source_licenses)
            return view
        }
    }

    companion object
}
