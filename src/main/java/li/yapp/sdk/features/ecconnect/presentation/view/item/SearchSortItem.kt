package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.widget.TextView

/**
 * The search screen's sort-order row: shows the current order, and a tap on it runs [callback],
 * which opens the choice of orders.
 */
class SearchSortItem(
    @JvmField val label: String,
    @JvmField val callback: () -> Unit,
) {
    /** Shows [label] on [view] and sends its taps to [callback]. */
    fun bind(view: TextView) {
        view.text = label
        view.setOnClickListener { callback() }
    }

    companion object
}
