/*
 * Forwards each animation frame's value to ControlsLayoutManager.applyAnimatedValue. The animator
 * must emit Float values, and a null manager throws NullPointerException at getClass() on the
 * first frame.
 */
package app.click.listeners;

import android.animation.ValueAnimator;

public final class CollapseAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlsLayoutManager target;

    public CollapseAnimationListener(ControlsLayoutManager manager) {
        this.target = manager;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ControlsLayoutManager manager = this.target;
        manager.getClass();
        manager.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
    }
}
