/*
 * Single-tap handler for the book viewer: it calls onDone, then sets the scale back to 1, leaving
 * the offset as it was; the tap position is unused.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState

/**
 * 書籍ビューアーのタップ時の処理
 */
internal class BooksBookContentsResetLambda(
    private val onDone: () -> Unit,
    private val scale: MutableFloatState,
) : Function1<Offset, Unit> {

    override fun invoke(p1: Offset) {
        onDone()
        //        对应的倍率重置
        booksBookContentsLambda27(scale, 1f)
    }
}
