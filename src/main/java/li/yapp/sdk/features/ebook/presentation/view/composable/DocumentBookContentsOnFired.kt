/*
 * Puts the document viewer back to scale 1 and zero offset whenever the fired flag reads true;
 * when it is false, both states keep their values.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * 文書ビューアーでリセット条件が真のとき倍率とオフセットを初期化する処理
 */
private suspend fun documentBookContentsOnFired(
    fired: State<Boolean>,
    scale: MutableFloatState,
    offset: MutableState<Offset>
) {
    val shouldReset = documentBookContentsLambda60(fired)
    if (shouldReset) {
//        倍率の初期化
        documentBookContentsLambda55(scale, 1f)
//        オフセットの初期化
        documentBookContentsLambda58(offset, Offset.Zero)
    }
}
