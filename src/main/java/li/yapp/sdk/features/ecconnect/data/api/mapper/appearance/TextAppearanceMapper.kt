package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.AppearanceJSON
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.TextAppearance

/**
 * Maps the appearance of a text: font size, colour and weight.
 */
@Singleton
class TextAppearanceMapper @Inject constructor() {
    /** The text's colour (black when it has none or can't be read) and size (14 sp when none). */
    fun map(json: AppearanceJSON.TextJSON?): TextAppearance =
        TextAppearance(parseColor(json?.color, Color.BLACK), json?.size ?: 14f)
}

/** The colour [value] ("#RRGGBB" or "#AARRGGBB"), or [default] when it is missing or can't be read. */
internal fun parseColor(value: String?, default: Int): Int =
    value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default
