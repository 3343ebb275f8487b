package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.widget.TextView

/**
 * The search screen's price row: a tap on it runs [onClick], which opens the price range input.
 */
class SearchPriceItem(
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
