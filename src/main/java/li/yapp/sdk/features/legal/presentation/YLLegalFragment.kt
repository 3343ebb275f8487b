package li.yapp.sdk.features.legal.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.legal.data.api.YLLegalJSON

/**
 * Screen listing the app's legal documents; it has no injected fields.
 */
@AndroidEntryPoint
class YLLegalFragment : Hilt_YLLegalFragment() {

    /** The list's rows; set once the documents are loaded (LegalItemClickListener reads it). */
    @JvmField
    var adapter: LegalListAdapter? = null

    /**
     * One row per legal document, then a last row for the open-source licenses (which has no
     * entry: getItem gives null for it).
     */
    class LegalListAdapter(
        private val context: Context,
        private val entries: List<YLLegalJSON.Entry>,
    ) : BaseAdapter() {
        override fun getCount(): Int = entries.size + 1

        override fun getItem(position: Int): YLLegalJSON.Entry? = entries.getOrNull(position)

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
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
