/*
 * Moves a view by animating its margins in a straight line from a start offset to an end offset on
 * each frame. reverse() builds the same animation running the other way.
 */
package li.yapp.sdk.core.presentation.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class MarginAnimation(
    private val view: View,
    private val startX: Int,
    private val endX: Int,
    private val startY: Int,
    private val endY: Int
) : Animation() {

    /**
     * Returning true tells the framework that this animation changes the view's bounds.
     */
    override fun willChangeBounds(): Boolean = true

    override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation
    ) {
        // Each offset is interpolated and then truncated toward zero. For example, startX 0, endX
        // 100 and interpolatedTime 0.25 give 25.
        val valueX = (startX + (endX - startX) * interpolatedTime).toInt()
        val valueY = (startY + (endY - startY) * interpolatedTime).toInt()
        //ViewGroup.MarginLayoutParamsにキャストする
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Left and top get the offset, and right and bottom get its negative, so opposite
            // margins balance and the view is pushed by that offset. The cast above throws
            // ClassCastException if the parent does not supply margin params.
            setMargins(valueX, valueY, -valueX, -valueY)
        }.let {
            view.layoutParams = it
        }
        // Needed so the new margins take effect on this frame.
        view.requestLayout()
    }

    /**
     * Swaps the start and end points and copies the duration. Other settings, such as the
     * interpolator, are not carried over.
     */
    fun reverse(): MarginAnimation {
        return MarginAnimation(
            view = view,
            startX = endX,
            endX = startX,
            startY = endY,
            endY = startY
        ).also {
            it.duration = this.duration
        }
    }
}
