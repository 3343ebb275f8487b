/*
 * Builds InputTextComponentInfo for plain, number and barcode-capable text fields, either from a
 * component's JSON or from separate parts for the name and address fields.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a form text-input component's JSON to its parameters.
 */
@Singleton
class InputTextParamsMapper @Inject constructor(
    private val application: Application,
) {
    /** A text field, [isNumber] when it takes digits only; a barcode icon when the JSON names barcode formats. */
    fun map(json: Form2LayoutJSON.Component, isNumber: Boolean): InputTextComponentInfo =
        map(json.key, json.label, json.required, isNumber, json.barcodeFormats)

    /**
     * The defaults give a plain text field with no icon. A non-null barcodeFormats, such as the
     * JSON's barcode_formats, becomes a BarcodeReader icon that carries those formats unchanged.
     * The value starts empty.
     */
    fun map(key: String, label: String, isRequired: Boolean, isNumber: Boolean = false, barcodeFormats: Int? = null) =
        InputTextComponentInfo(
            key = key,
            type = InputTextComponentInfo.Type(
                iconAction = barcodeFormats?.let { InputTextComponentInfo.Type.IconAction.BarcodeReader(it) },
                isNumber = isNumber,
            ),
            label = label,
            isRequired = isRequired,
        )
}
