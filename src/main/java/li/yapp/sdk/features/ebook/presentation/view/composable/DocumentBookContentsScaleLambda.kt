/*
 * Double-tap handler for the document viewer that doubles the scale below 5 and otherwise returns
 * to scale 1 and zero offset; the tap position is unused.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * 文書ビューアーのダブルタップ時の拡大/リセット処理
 */
internal class DocumentBookContentsScaleLambda(
    private val scale: MutableFloatState,
    private val offset: MutableState<Offset>
) : Function1<Offset, Unit> {

    override fun invoke(p1: Offset) {
//        对应 onDoubleTap 里的处理
//        拡大率が 5f 未満の場合は元の比率の 2 倍にし拡大。
        if (documentBookContentsLambda54(scale) < 5f) {
            // A scale of 4.9 becomes 9.8, which is not below 5, so the next double tap resets;
            // from 1 the steps are 2, 4 and 8.
            documentBookContentsLambda55(scale, documentBookContentsLambda54(scale) * 2f)
        } else {
//               5f 以上の場合は比率をリセットし、最初の位置に戻す
            val defaultOffset = Offset.Zero
            documentBookContentsLambda58(offset, defaultOffset)
            documentBookContentsLambda55(scale, 1f)
        }
    }
}
