package li.yapp.sdk.features.ebook.presentation.view.composable

import d2.c_2
import l1.f1_2

/**
 * 書籍ビューアーのタップ時の処理
 */
internal class BooksBookContentsResetLambda(
    private val onDone: () -> Unit,
    private val scale: f1_2,
) : Function1<c_2, Unit> {

    /**
     * A single tap first runs the caller's callback, then always drops the scale back to 1f.
     */
    override fun invoke(p1: c_2) {
        onDone()
        //        对应的倍率重置
        booksBookContentsLambda27(scale, 1f)
    }
}
