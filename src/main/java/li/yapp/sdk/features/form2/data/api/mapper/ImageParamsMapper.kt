/*
 * Turns an image component's JSON into an ImageComponentInfo holding only its URL; the JSON's
 * other fields are not used.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a form image component's JSON to its display parameters.
 */
@Singleton
class ImageParamsMapper @Inject constructor(
    private val application: Application,
) {
    fun map(json: Form2LayoutJSON.Component): ImageComponentInfo = ImageComponentInfo(json.url)
}
