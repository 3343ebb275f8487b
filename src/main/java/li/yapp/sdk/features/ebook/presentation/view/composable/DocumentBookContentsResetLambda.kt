package li.yapp.sdk.features.ebook.presentation.view.composable

import d2.c_2
import l1.f1_2

/**
 * 文書ビューアーのタップ時の処理
 */
internal class DocumentBookContentsResetLambda(
    private val onDone: () -> Unit,
    private val scale: f1_2
) : Function1<c_2, Unit> {

    /**
     * onDone runs before the scale reset to 1f.
     */
    override fun invoke(p1: c_2) {
        onDone()
//        对应的倍率重置
        documentBookContentsLambda55(scale, 1f)
    }
}
