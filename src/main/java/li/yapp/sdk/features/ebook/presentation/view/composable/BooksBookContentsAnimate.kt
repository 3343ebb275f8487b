package li.yapp.sdk.features.ebook.presentation.view.composable

import d2.c_2
import l1.f1_2
import l1.i1_2
import o2.e0_2
import v0.w0_2

/**
 * 書籍ビューアーのダブルタップ（拡大/リセット）とタップ（倍率リセット）を検出する。
 */
internal suspend fun booksBookContentsAnimate(
    scope: e0_2,
    scale: f1_2,
    offset: i1_2<c_2>,
    onDone: () -> Unit
) {
    // New handler instances are built on each call; they share the caller's scale and offset
    // state.
    val scaleLambda = BooksBookContentsScaleLambda(scale, offset)
    val resetLambda = BooksBookContentsResetLambda(onDone, scale)
    // The double-tap handler goes second and the single-tap handler fourth, with null passed in
    // between.
    w0_2.d(scope, scaleLambda, null, resetLambda)
}
