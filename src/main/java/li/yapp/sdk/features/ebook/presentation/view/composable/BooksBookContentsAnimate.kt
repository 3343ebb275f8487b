/*
 * Hooks the book viewer's zoom lambdas to tap gestures.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

/**
 * 書籍ビューアーのダブルタップ（拡大/リセット）とタップ（倍率リセット）を検出する。
 */
internal suspend fun booksBookContentsAnimate(
    scope: PointerInputScope,
    scale: MutableFloatState,
    offset: MutableState<Offset>,
    onDone: () -> Unit
) {
    val scaleLambda = BooksBookContentsScaleLambda(scale, offset)
    val resetLambda = BooksBookContentsResetLambda(onDone, scale)
    // The call suspends while gestures are handled; because onDoubleTap is set, a single tap
    // reaches onTap only after the double-tap timeout, so a double tap never also resets the
    // scale.
    scope.detectTapGestures(onDoubleTap = scaleLambda, onLongPress = null, onTap = resetLambda)
}
