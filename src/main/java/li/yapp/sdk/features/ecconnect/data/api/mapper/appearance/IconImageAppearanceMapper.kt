package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.ecconnect.data.api.AppearanceJSON
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the appearance of an icon image.
 */
@Singleton
class IconImageAppearanceMapper @Inject constructor() {
    /** The icons' colour, dark grey when none is given. */
    fun color(json: AppearanceJSON.ViewJSON?): Int = parseColor(json?.iconColor, Color.DKGRAY)
}
