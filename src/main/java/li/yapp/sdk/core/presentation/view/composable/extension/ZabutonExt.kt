/*
 * Draws a translucent circular backdrop of a fixed size behind an icon, raising its opacity from a
 * fixed base toward fully opaque as the caller's alpha grows.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The base opacity of a zabuton, as IconUtil.createZabuton draws it (0x66 of 0xFF). */
private const val ZABUTON_BASE_ALPHA = 0x66 / 255f

/**
 * A "zabuton" (cushion): a [size] circle of [color] behind an icon, so that it reads on any
 * background. [alpha] adds to the base opacity (0 keeps it, 1 makes it opaque), as
 * IconUtil.createZabuton does for views.
 */
fun Modifier.zabuton(alpha: Float, size: Dp = 48.dp, color: Color = Color.Black): Modifier {
    // Alpha is clamped to 0..1 and then blends from the base (102/255, i.e. 0.4) up to 1; for
    // example, alpha 0.5 gives 0.4 + 0.6 × 0.5 = 0.7.
    val a = ZABUTON_BASE_ALPHA + (1f - ZABUTON_BASE_ALPHA) * alpha.coerceIn(0f, 1f)
    return this
        .size(size)
        .background(color.copy(alpha = a), CircleShape)
}
