/*
 * Resets the book viewer's zoom to scale 1 and zero offset whenever the fired flag reads true, and
 * otherwise leaves both states unchanged.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * 書籍ビューアーでリセット条件が真のとき倍率とオフセットを初期化する処理
 */
private suspend fun booksBookContentsOnFired(
    fired: State<Boolean>,
    scale: MutableFloatState,
    offset: MutableState<Offset>
) {
    val shouldReset = booksBookContentsLambda38(fired)
    if (shouldReset) {
//        倍率の初期化
        booksBookContentsLambda27(scale, 1f)
//        オフセットの初期化
        booksBookContentsLambda30(offset, Offset.Zero)
    }
}
