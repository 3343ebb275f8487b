package li.yapp.sdk.features.form2.presentation.view.item.input

import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/**
 * A form's text input. [componentInfo] holds the field and its value; a tap on a barcode icon
 * asks [callback] to scan a code into the field.
 */
class InputTextComponentItem(
    @JvmField val componentInfo: InputTextComponentInfo,
    @JvmField val callback: Callback,
) {
    interface Callback {
        /** Opens the barcode reader for [componentInfo], reading the formats in [availableBarcodeTypes]. */
        fun scanBarCode(componentInfo: InputTextComponentInfo, availableBarcodeTypes: Int)
    }

    fun getComponentInfo(): InputTextComponentInfo = componentInfo

    /** Puts [text] (such as a scanned code) into the field. */
    fun updateText(text: String) {
        componentInfo.value = text
    }
}
