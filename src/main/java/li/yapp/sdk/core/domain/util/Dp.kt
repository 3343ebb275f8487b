/*
 * Wraps a length in dp and converts it to screen pixels, to Compose's Dp, or back from pixels
 * using the screen density.
 */
package li.yapp.sdk.core.domain.util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/** A length in density-independent pixels. */
data class Dp(val value: Float) {

    /** This length in pixels on the screen of [resources], rounded to the nearest pixel. */
    fun toPixel(resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
            .roundToInt()

    /** This length as a Compose Dp. */
    val composeDp: androidx.compose.ui.unit.Dp
        get() = androidx.compose.ui.unit.Dp(value)

    /** The sum of this length and [other]. */
    operator fun plus(other: Dp): Dp = Dp(value + other.value)

    /**
     * fromPixel divides by the density without rounding, so 3 pixels at density 2 gives Dp(1.5).
     * toPixel then turns 1.5 dp at density 2 back into 3 pixels.
     */
    companion object {
        /** [pixel] pixels on the screen of [resources], as dp. */
        fun fromPixel(resources: Resources, pixel: Int): Dp =
            Dp(pixel / resources.displayMetrics.density)
    }
}
