/*
 * Dialog click listener that writes the held text into the held form input item whichever button
 * it is attached to; the button index is ignored.
 */
package app.form2.ui

import android.content.DialogInterface
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem

/** The yes of the question whether a filled field takes the code read: puts [text] into [item]. */
class ConfirmOverrideListener(
    private val item: InputTextComponentItem,
    private val text: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        item.updateText(text)
    }
}
