package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size

import m3.c_2
import m3.f_2

/**
 * Both offsets and the width share one unit, so content width is the preview width minus the side
 * insets.
 */
internal data class CaptureFrameLayout(
    val topOffset: f_2,
    val startOffset: f_2,
    val endOffset: f_2,
    val previewSize: Size
) {

    fun getContentWidth(density: c_2): f_2 {
        // A preview width smaller than both offsets yields a negative width, which is not clamped
        // here.
        return density.p(previewSize.width) - startOffset - endOffset
    }

    /** 高さは幅と同じ値を返す */
    fun getContentHeight(density: c_2): f_2 {
        return getContentWidth(density)
    }
}
