package app.click.listeners;

import android.animation.ValueAnimator;

public final class ExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlsLayoutManager target;

    public ExpandAnimationListener(ControlsLayoutManager manager) {
        this.target = manager;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ControlsLayoutManager manager = this.target;
        // getClass() fails fast on a null manager.
        manager.getClass();
        // Unchecked cast, so the animator must emit Float values.
        manager.applyAnimatedValue((Float) valueAnimator.getAnimatedValue());
    }
}
