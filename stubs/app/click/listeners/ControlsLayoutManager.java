// Stand-in: a declaration of media3-ui's PlayerControlViewLayoutManager (package-private in
// androidx.media3.ui), with only the members that CollapseAnimationListener,
// ExpandAnimationListener, ClickHandler and DialogClickHandler call.
package app.click.listeners;

import android.view.View;

public final class ControlsLayoutManager {
    private final View extraControlsScrollView;
    private final View timeView;
    private final View basicControls;

    public ControlsLayoutManager(View extraControlsScrollView, View timeView, View basicControls) {
        this.extraControlsScrollView = extraControlsScrollView;
        this.timeView = timeView;
        this.basicControls = basicControls;
    }

    /**
     * animateOverflow: at 0 the extra controls sit off to the right and the time view and basic
     * controls are opaque; at 1 the extra controls are in place and the other two are hidden.
     */
    public void applyAnimatedValue(float animatedValue) {
        if (extraControlsScrollView != null) {
            extraControlsScrollView.setTranslationX((int) (extraControlsScrollView.getWidth() * (1 - animatedValue)));
        }
        if (timeView != null) {
            timeView.setAlpha(1 - animatedValue);
        }
        if (basicControls != null) {
            basicControls.setAlpha(1 - animatedValue);
        }
    }

    /** The overflow button's click: shows the extra controls when they are off, hides them when shown. */
    public static void handleClick(ControlsLayoutManager manager, View view) {
        View extra = manager.extraControlsScrollView;
        // Unlike media3, whose overflow buttons start the show or hide animator, this jumps
        // straight to the end value.
        manager.applyAnimatedValue(extra != null && extra.getTranslationX() != 0 ? 1 : 0);
    }
}
