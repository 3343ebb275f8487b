package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.AppearanceJSON

/**
 * Maps the appearance of a container: background and border.
 */
@Singleton
class ContainerAppearanceMapper @Inject constructor() {
    /** The container's background colour, white when it has none. */
    fun backgroundColor(json: AppearanceJSON.ViewJSON?): Int = parseColor(json?.backgroundColor, Color.WHITE)
}
