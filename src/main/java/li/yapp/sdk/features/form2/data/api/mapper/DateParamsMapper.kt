/*
 * Builds an InputDateComponentInfo from a date component's key, label and required flag; its year
 * and month start empty until the user fills them.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a form date-input component's JSON to its parameters.
 */
@Singleton
class DateParamsMapper @Inject constructor(
    private val application: Application,
) {
    fun map(json: Form2LayoutJSON.Component): InputDateComponentInfo =
        InputDateComponentInfo(json.key, json.label, json.required)
}
