/*
 * Hooks the document viewer's zoom lambdas to tap gestures.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

/**
 * 文書ビューアーのダブルタップ（拡大/リセット）とタップ（倍率リセット）を検出する。
 */
internal suspend fun documentBookContentsAnimate(
    scope: PointerInputScope,
    scale: MutableFloatState,
    offset: MutableState<Offset>,
    onDone: () -> Unit
) {
    val scaleLambda = DocumentBookContentsScaleLambda(scale, offset)
    val resetLambda = DocumentBookContentsResetLambda(onDone, scale)
    // The call suspends while gestures are handled; since onDoubleTap is set, onTap fires only
    // after the double-tap timeout, so a double tap never also resets the scale.
    scope.detectTapGestures(onDoubleTap = scaleLambda, onLongPress = null, onTap = resetLambda)
}
