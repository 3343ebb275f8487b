/*
 * Builds an InputSelectComponentInfo from a component's JSON or from separate parts. The second
 * form serves fields such as the address prefecture, which have no JSON of their own. The new info
 * starts with no choice selected.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a form bottom-sheet selection component's JSON to its parameters.
 */
@Singleton
class BottomSheetParamsMapper @Inject constructor(
    private val application: Application,
) {
    fun map(json: Form2LayoutJSON.Component): InputSelectComponentInfo =
        map(json.key, json.label, json.required, json.choices)

    fun map(key: String, label: String, isRequired: Boolean, choices: List<String>) =
        InputSelectComponentInfo(key, label, isRequired, choices)
}
