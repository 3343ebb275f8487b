/*
 * Drives one animation step for the media player container, tab bar and content padding from a
 * single animated fraction: the container shifts by translationRange times the fraction, while the
 * activity receives 1 minus the fraction for both tab bar offset and bottom padding.
 */
package li.yapp.sdk.core.presentation.view;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class TabBarAndContentPaddingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public TabBarAndContentPaddingAnimatorListener(FrameLayout mediaPlayerContainer, int translationRange, YLMainActivity activity){
        this.mediaPlayerContainer = mediaPlayerContainer;
        this.translationRange = translationRange;
        this.activity = activity;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator it) {
        // Move the whole container
        YLMainActivity.Companion c = YLMainActivity.Companion;
        // Parses the value through toString, so the animator must produce a numeric value; with
        // translationRange 200 and fraction 0.25, the container moves 50 and the activity gets
        // 0.75.
        float fraction = Float.parseFloat(it.getAnimatedValue().toString());
        this.mediaPlayerContainer.setTranslationY(this.translationRange * fraction);
        // Tab Bar also starts moving
        this.activity.setTabBarTransitionY(1 - fraction);
        // Content padding follows the same progress
        this.activity.setContentPaddingBottom(1 - fraction);
    }
    public final FrameLayout mediaPlayerContainer;
    public final int translationRange;
    public final YLMainActivity activity;
}
