package li.yapp.sdk.features.ebook.presentation.view.composable

import d2.c_2
import l1.f1_2
import l1.i1_2
import o2.e0_2
import v0.w0_2

/**
 * 文書ビューアーのダブルタップ（拡大/リセット）とタップ（倍率リセット）を検出する。
 */
internal suspend fun documentBookContentsAnimate(
    scope: e0_2,
    scale: f1_2,
    offset: i1_2<c_2>,
    onDone: () -> Unit
) {
    // Handlers are created on each call and share the caller's state objects.
    val scaleLambda = DocumentBookContentsScaleLambda(scale, offset)
    val resetLambda = DocumentBookContentsResetLambda(onDone, scale)
    // The double-tap handler sits in the second argument and the single-tap handler in the fourth.
    w0_2.d(scope, scaleLambda, null, resetLambda)
}
