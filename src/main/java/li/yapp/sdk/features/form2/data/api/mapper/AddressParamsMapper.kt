package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a form address component's JSON to its parameters; its fields are text inputs and bottom sheets.
 */
@Singleton
class AddressParamsMapper @Inject constructor(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    /**
     * The postal code ("<key>_postal_code", digits), the prefecture chosen among the JSON's
     * choices ("<key>_prefecture") and the rest of the address ("<key>_street").
     */
    fun map(json: Form2LayoutJSON.Component): List<ComponentInfo> = listOf(
        inputTextParamsMapper.map("${json.key}_postal_code", application.getString(R.string.form2_address_postal_code, json.label), json.required, isNumber = true),
        bottomSheetParamsMapper.map("${json.key}_prefecture", application.getString(R.string.form2_address_prefecture, json.label), json.required, json.choices),
        inputTextParamsMapper.map("${json.key}_street", application.getString(R.string.form2_address_street, json.label), json.required),
    )
}
