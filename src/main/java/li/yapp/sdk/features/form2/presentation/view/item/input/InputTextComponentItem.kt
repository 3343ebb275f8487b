/*
 * A form row for free text or digits, with a barcode button beside the field for one icon action.
 * Edits are written into componentInfo as they happen. updateText lets a caller put a value into
 * both componentInfo and the field. createView builds the label, the field row and an error line,
 * and showErrors later fills the error line from the validation map.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.ar.viewaction.ActionClickListener
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/**
 * A form's text input. [componentInfo] holds the field and its value; a tap on a barcode icon
 * asks [callback] to scan a code into the field.
 */
class InputTextComponentItem(
    @JvmField val componentInfo: InputTextComponentInfo,
    @JvmField val callback: Callback,
) : InputComponentItem {
    interface Callback {
        /** Opens the barcode reader for [componentInfo], reading the formats in [availableBarcodeTypes]. */
        fun scanBarCode(componentInfo: InputTextComponentInfo, availableBarcodeTypes: Int)
    }

    private var editText: EditText? = null
    private var error: TextView? = null

    /**
     * A getter beside the JvmField that returns the same componentInfo.
     */
    fun getComponentInfo(): InputTextComponentInfo = componentInfo

    /** Puts [text] (such as a scanned code) into the field. */
    fun updateText(text: String) {
        componentInfo.value = text
        // Before createView the field is null and only componentInfo changes; once the field
        // exists, setText also fires the watcher, which stores the same text again.
        editText?.setText(text)
    }

    override fun createView(parent: ViewGroup): View {
        val context = parent.context
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        editText = EditText(context).apply {
            hint = componentInfo.label
            // Number types get a digit keyboard; the validator still checks that the value holds
            // only digits.
            inputType = if (componentInfo.type.isNumber) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
            setText(componentInfo.value)
            doAfterTextChanged { componentInfo.value = it?.toString().orEmpty() }
        }
        // Width 0 with weight 1 lets the field take all the space that the icon button leaves.
        row.addView(editText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        // The button is added only for the BarcodeReader icon action; other types get the field
        // alone.
        if (componentInfo.type.iconAction is InputTextComponentInfo.Type.IconAction.BarcodeReader) {
            row.addView(ImageButton(context).apply {
                setImageResource(android.R.drawable.ic_menu_camera)
                contentDescription = context.getString(R.string.form2_scan_barcode)
                setOnClickListener(ActionClickListener(3, this@InputTextComponentItem))
            })
        }
        error = errorView(parent)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = componentInfo.label })
            addView(row)
            addView(error)
        }
    }

    override fun showErrors(errors: Map<ComponentInfo, String>) = showError(error, errors[componentInfo])
}
