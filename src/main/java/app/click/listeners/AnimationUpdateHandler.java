/*
 * Receives ValueAnimator frames and applies the animated value to one of two targets, chosen by
 * kind at construction. Kind 0 stores the value in an androidx.media3.ui.b_2 and redraws it. Any
 * other kind cross-fades two alpha values held by a YLAuthFragment's view model.
 */
package app.click.listeners;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Number number;
        switch (this.kind) {
            case 0:
                androidx.media3.ui.b_2 timeBar = (androidx.media3.ui.b_2) this.target;
                timeBar.getClass();
                // The cast is unconditional, so the animator used with kind 0 must produce Float
                // values. The value is written to j0 before invalidate(d) is called, so the redraw
                // sees the new value.
                timeBar.j0 = (Float) valueAnimator.getAnimatedValue();
                timeBar.invalidate(timeBar.d);
                return;
            default:
                YLAuthFragment fragment = (YLAuthFragment) this.target;
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                Object animatedValue = valueAnimator.getAnimatedValue();
                if (animatedValue instanceof Float) {
                    number = (Float) animatedValue;
                } else {
                    number = null;
                }
                if (number != null) {
                    float floatValue = number.floatValue();
                    // The splash and input alphas always sum to 1. For example, an animated value
                    // of 0.25 sets the splash alpha to 0.75 and the input alpha to 0.25. Non-Float
                    // values are skipped without any update.
                    fragment.getViewModel().getSplashContainerAlpha().setValue(Float.valueOf(1.0f - floatValue));
                    fragment.getViewModel().getInputContainerAlpha().setValue(Float.valueOf(floatValue));
                    return;
                }
                return;
        }
    }
}
