/*
 * Builds a dark oval drawable whose opacity is the base colour's alpha, raised towards opaque by a
 * factor.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Drawables drawn behind icons.
 */
object IconUtil {
    private const val ZABUTON_COLOR = 0x66000000

    /**
     * A "zabuton" (cushion): a translucent dark circle behind an icon, so that it reads on any
     * background. [alpha] adds to the base opacity (0 keeps it, 1 makes it opaque).
     */
    @JvmStatic
    fun createZabuton(context: Context, alpha: Float): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        val baseAlpha = Color.alpha(ZABUTON_COLOR)
        // The base alpha is 102 (0x66); e.g. alpha 0.5 gives 102 + 153 × 0.5 = 178.5, truncated to
        // 178.
        val a = (baseAlpha + (255 - baseAlpha) * alpha.coerceIn(0f, 1f)).toInt()
        setColor(Color.argb(a, 0, 0, 0))
    }
}
