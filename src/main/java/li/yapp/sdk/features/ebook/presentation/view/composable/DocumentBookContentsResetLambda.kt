/*
 * Single-tap handler for the document viewer: it runs onDone first, then resets the scale to 1,
 * without touching the offset; the tap position is unused.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState

/**
 * 文書ビューアーのタップ時の処理
 */
internal class DocumentBookContentsResetLambda(
    private val onDone: () -> Unit,
    private val scale: MutableFloatState
) : Function1<Offset, Unit> {

    override fun invoke(p1: Offset) {
        onDone()
//        对应的倍率重置
        documentBookContentsLambda55(scale, 1f)
    }
}
