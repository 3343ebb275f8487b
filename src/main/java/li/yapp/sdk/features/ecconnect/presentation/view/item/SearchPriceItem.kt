/*
 * Binds a price row's two text boxes to their starting values and forwards every edit, and every
 * tap on the row, to the callbacks the row was built with.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.ar.viewaction.ActionClickListener

/**
 * The search screen's price row: the minimum and maximum price boxes, whose entries go to
 * [onMinPriceChange] and [onMaxPriceChange]; a tap on the row beside them runs [onClick], which
 * closes the keyboard.
 */
class SearchPriceItem(
    private val minPrice: String,
    private val maxPrice: String,
    private val onMinPriceChange: (String) -> Unit,
    private val onMaxPriceChange: (String) -> Unit,
    @JvmField val onClick: () -> Unit,
) {
    /** Shows the prices on [minPriceView] and [maxPriceView] of the row [view], and sends on their entries and its taps. */
    fun bind(view: View, minPriceView: EditText, maxPriceView: EditText) {
        // The starting values are set before the listeners are added, so filling them in is not
        // reported back as an edit.
        minPriceView.setText(minPrice)
        maxPriceView.setText(maxPrice)
        // Each edit passes the box's whole text, so clearing a box sends an empty string.
        minPriceView.doAfterTextChanged { onMinPriceChange(it.toString()) }
        maxPriceView.doAfterTextChanged { onMaxPriceChange(it.toString()) }
        // setOnClickListener replaces any listener the row had before, so only this item receives
        // the row's taps.
        view.setOnClickListener(ActionClickListener(2, this))
    }

    companion object
}
