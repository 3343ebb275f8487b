/*
 * State of one text field: its key, the text entered so far and the field's kind. The kind says
 * whether the field takes digits only and which icon action, if any, it offers.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A form's text-input component: [key] names the field in the sent form, [value] is what the user
 * entered (or scanned), and [type] says which action the icon beside the field runs.
 */
data class InputTextComponentInfo(
    val key: String,
    var value: String = "",
    val type: Type = Type(),
    val label: String = "",
    val isRequired: Boolean = false,
) : ComponentInfo {
    /** True once the field holds text. */
    fun hasValue(): Boolean = value.isNotEmpty()

    /**
     * The field's kind; [iconAction] is the action of its icon, null when it has none; a field
     * that [isNumber] takes digits only.
     */
    data class Type(
        val iconAction: IconAction? = null,
        val isNumber: Boolean = false,
    ) {
        // Sealed, so the barcode reader is the only icon action and a when over it needs no else
        // branch.
        sealed class IconAction {
            /**
             * The icon opens the barcode reader; [availableBarcodeTypes] are the barcode formats
             * it reads (ML Kit's Barcode.FORMAT_* flags, or-ed together).
             */
            data class BarcodeReader(val availableBarcodeTypes: Int) : IconAction()
        }
    }
}
