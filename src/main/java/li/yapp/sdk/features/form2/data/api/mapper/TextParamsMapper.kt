/*
 * Turns a text component's JSON into a TextComponentInfo holding only its text; the key, label and
 * required flag are not used for shown text.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a form text component's JSON to its display parameters.
 */
@Singleton
class TextParamsMapper @Inject constructor(
    private val application: Application,
) {
    fun map(json: Form2LayoutJSON.Component): TextComponentInfo = TextComponentInfo(json.text)
}
