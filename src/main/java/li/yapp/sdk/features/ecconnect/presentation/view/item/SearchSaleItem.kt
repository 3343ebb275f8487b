package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.widget.TextView

/**
 * The search screen's sale row: a tap on it runs [onClick], which toggles the sale-only condition.
 */
class SearchSaleItem(
    @JvmField val label: String,
    @JvmField val onClick: () -> Unit,
) {
    /** Shows [label] on [view] and sends its taps to [onClick]. */
    fun bind(view: TextView) {
        view.text = label
        view.setOnClickListener { onClick() }
    }

    companion object
}
