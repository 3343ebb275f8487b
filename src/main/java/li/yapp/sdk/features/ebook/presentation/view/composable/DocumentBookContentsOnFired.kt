package li.yapp.sdk.features.ebook.presentation.view.composable

import d2.c_2
import l1.f1_2
import l1.i1_2
import l1.m3_2

/**
 * 文書ビューアーでリセット条件が真のとき倍率とオフセットを初期化する処理
 */
private suspend fun documentBookContentsOnFired(
    fired: m3_2<Boolean>,
    scale: f1_2,
    offset: i1_2<c_2>
) {
    // Nothing happens while the flag is false; the scale and offset keep their values.
    val shouldReset = documentBookContentsLambda60(fired)
    if (shouldReset) {
//        倍率の初期化
        documentBookContentsLambda55(scale, 1f)
//        オフセットの初期化
        documentBookContentsLambda58(offset, c_2.b)
    }
}
