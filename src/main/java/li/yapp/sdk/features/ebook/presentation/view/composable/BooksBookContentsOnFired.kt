package li.yapp.sdk.features.ebook.presentation.view.composable

import d2.c_2
import l1.f1_2
import l1.i1_2
import l1.m3_2

/**
 * 書籍ビューアーでリセット条件が真のとき倍率とオフセットを初期化する処理
 */
private suspend fun booksBookContentsOnFired(
    fired: m3_2<Boolean>,
    scale: f1_2,
    offset: i1_2<c_2>
) {
    // When the flag is false, scale and offset stay as they are.
    val shouldReset = booksBookContentsLambda38(fired)
    if (shouldReset) {
//        倍率の初期化
        booksBookContentsLambda27(scale, 1f)
//        オフセットの初期化
        booksBookContentsLambda30(offset, c_2.b)
    }
}
