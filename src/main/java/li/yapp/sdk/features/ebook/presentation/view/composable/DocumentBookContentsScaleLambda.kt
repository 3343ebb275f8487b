package li.yapp.sdk.features.ebook.presentation.view.composable

import d2.c_2
import l1.f1_2
import l1.i1_2

/**
 * 文書ビューアーのダブルタップ時の拡大/リセット処理
 */
internal class DocumentBookContentsScaleLambda(
    private val scale: f1_2,
    private val offset: i1_2<c_2>
) : Function1<c_2, Unit> {

    override fun invoke(p1: c_2) {
//        对应 onDoubleTap 里的处理
//        拡大率が 5f 未満の場合は元の比率の 2 倍にし拡大。
        if (documentBookContentsLambda54(scale) < 5f) {
            // 5f is a switch point, not a cap: a scale of 4 doubles to 8 before the next tap
            // resets it.
            documentBookContentsLambda55(scale, documentBookContentsLambda54(scale) * 2f)
        } else {
//               5f 以上の場合は比率をリセットし、最初の位置に戻す
            val defaultOffset = c_2.b
            // The offset is reset before the scale, matching the book viewer's order.
            documentBookContentsLambda58(offset, defaultOffset)
            documentBookContentsLambda55(scale, 1f)
        }
    }
}
