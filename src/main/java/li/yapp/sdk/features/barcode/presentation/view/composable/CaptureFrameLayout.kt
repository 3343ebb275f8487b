/*
 * Holds a capture frame's insets and pixel preview size and derives its square content size in dp.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal data class CaptureFrameLayout(
    val topOffset: Dp,
    val startOffset: Dp,
    val endOffset: Dp,
    val previewSize: Size
) {

    fun getContentWidth(density: Density): Dp {
        // A 1080px preview width at density 3 is 360dp, and with 16dp on each side 328dp remains.
        return with(density) { previewSize.width.toDp() } - startOffset - endOffset
    }

    /** 高さは幅と同じ値を返す */
    fun getContentHeight(density: Density): Dp {
        return getContentWidth(density)
    }
}
