package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a form name component's JSON to its parameters; its fields are text inputs.
 */
@Singleton
class NameParamsMapper @Inject constructor(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
) {
    /** The family and given name fields ("<key>_family", "<key>_given"). */
    fun map(json: Form2LayoutJSON.Component): List<InputTextComponentInfo> = listOf(
        inputTextParamsMapper.map("${json.key}_family", application.getString(R.string.form2_name_family, json.label), json.required),
        inputTextParamsMapper.map("${json.key}_given", application.getString(R.string.form2_name_given, json.label), json.required),
    )
}
