/*
 * Turns each animation frame into a ViewPager2 fake drag, with dragState holding the last animated
 * value between frames.
 */
package app.pointcard

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class ViewPagerFlingListener(
    private val dragState: Ref.FloatRef,
    private val viewPager: ViewPager2
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val dragFrom = dragState.element
        val dragTo = animation.animatedValue as Float
        // Keep this frame's value for the next delta: frames 10 then 25 drag by 15.
        dragState.element = dragTo

        // Drag by the distance the animation moved since the previous frame
        val fakeDragBy = dragTo - dragFrom
        viewPager.fakeDragBy(fakeDragBy)
    }
}
