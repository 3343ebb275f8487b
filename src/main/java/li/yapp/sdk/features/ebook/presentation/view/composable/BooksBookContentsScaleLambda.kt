/*
 * Double-tap handler for the book viewer that doubles the scale while it is below 5 and otherwise
 * resets both scale and offset; the tap position is unused.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * 書籍ビューアーのダブルタップ時の拡大/リセット処理
 */
internal class BooksBookContentsScaleLambda(
    private val scale: MutableFloatState,
    private val offset: MutableState<Offset>
) : Function1<Offset, Unit> {

    override fun invoke(p1: Offset) {
//        对应 onDoubleTap 里的处理
//        拡大率が 5f 未満の場合は元の比率の 2 倍にし拡大。
        if (booksBookContentsLambda26(scale) < 5f) {
            // From 1 the steps are 2, 4 and 8; at 8 the next double tap resets, and the offset is
            // kept while zooming in.
            booksBookContentsLambda27(scale, booksBookContentsLambda26(scale) * 2f)
        } else {
//               5f 以上の場合は比率をリセットし、最初の位置に戻す
            booksBookContentsLambda30(offset, Offset.Zero)
            booksBookContentsLambda27(scale, 1f)
        }
    }
}
