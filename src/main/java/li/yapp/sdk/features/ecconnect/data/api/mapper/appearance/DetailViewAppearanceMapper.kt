/*
 * Builds the detail screen's appearance. The background colour is parsed now, white when missing
 * or unreadable, while title and price are passed on as raw JSON, null when absent.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.AppearanceJSON
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance

/**
 * Maps the appearance of the EC Connect detail screen.
 */
@Singleton
class DetailViewAppearanceMapper @Inject constructor() {
    fun map(json: AppearanceJSON.ViewJSON?): DetailViewAppearance =
        DetailViewAppearance(parseColor(json?.backgroundColor, Color.WHITE), json?.title, json?.price)
}
