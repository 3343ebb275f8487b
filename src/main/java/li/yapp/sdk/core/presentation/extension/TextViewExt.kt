/*
 * Gives the font's pixel height: descent minus ascent, rounded up.
 */
package li.yapp.sdk.core.presentation.extension

import android.widget.TextView

import kotlin.math.ceil

val TextView.fontHeight: Float
    get() = ceil(paint.fontMetrics.descent - paint.fontMetrics.ascent)
