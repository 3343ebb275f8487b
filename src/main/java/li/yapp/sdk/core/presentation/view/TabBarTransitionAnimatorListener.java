/*
 * Same per-frame update as TabBarAndContentPaddingAnimatorListener without the content padding:
 * the container is translated by translationRange times the animated fraction and the tab bar
 * receives 1 minus it.
 */
package li.yapp.sdk.core.presentation.view;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class TabBarTransitionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public TabBarTransitionAnimatorListener(FrameLayout mediaPlayerContainer, int translationRange, YLMainActivity activity){
        this.mediaPlayerContainer = mediaPlayerContainer;
        this.translationRange = translationRange;
        this.activity = activity;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator it) {
        // Move the whole container
        float fraction = Float.parseFloat(it.getAnimatedValue().toString());
        // Fraction 1 gives the full translationRange offset and passes 0 to the tab bar; fraction
        // 0 gives no offset and passes 1.
        this.mediaPlayerContainer.setTranslationY(this.translationRange * fraction);
        // Tab Bar also starts moving
        this.activity.setTabBarTransitionY(1 - fraction);
    }
    public final FrameLayout mediaPlayerContainer;
    public final int translationRange;
    public final YLMainActivity activity;

}
