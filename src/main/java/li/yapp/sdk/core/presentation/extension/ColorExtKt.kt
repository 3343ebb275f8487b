/*
 * Adds Compose Color helpers for flattening a colour onto white and for parsing a colour string
 * with the Android parser.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.compose.ui.graphics.Color

fun Color.alphaBlending(alpha: Float): Color {
    // Mixes each channel with white and makes the result opaque. For example, red 0.2 at alpha 0.5
    // becomes 0.2 × 0.5 + 0.5 = 0.6.
    val rgbBlending = { rgb: Float -> rgb * alpha + (1f - alpha) * 1f }
    return Color(
        rgbBlending(red),
        rgbBlending(green),
        rgbBlending(blue),
        1f,
        colorSpace
    )
}

/**
 * 8桁までのカラーコードを認識する
 * @param color 色情報を含む文字列
 */
fun Color.Companion.parse(color: String): Color = Color(android.graphics.Color.parseColor(color))
