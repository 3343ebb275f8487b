// Stand-in: the bottom toolbar whose items overflow into a second container behind a "more"
// button, laid out by androidx.activity.k_2 (an R8-merged Runnable); no served class matches it.
// Only the members k_2 reads are declared.
package toolbar;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class OverflowToolbar {
    /** The root layout whose inner width bounds the visible items. */
    public final View rootView;
    /** The container for the items that don't fit. */
    public ViewGroup overflowContainer;
    /** The container for the items shown in the bar. */
    public ViewGroup visibleContainer;
    /** The button that opens the overflow items; may be absent. */
    public View moreButton;
    /** The view at the start of the bar; may be absent. */
    public View leadingView;
    /** The indicator that is animated in when every item fits; may be absent. */
    public View indicatorView;
    public final ValueAnimator showAnimator;
    public final ValueAnimator hideAnimator;

    public OverflowToolbar(View rootView, ValueAnimator showAnimator, ValueAnimator hideAnimator) {
        this.rootView = rootView;
        this.showAnimator = showAnimator;
        this.hideAnimator = hideAnimator;
    }

    /** The width a view takes in the bar, margins included; 0 for an absent or GONE view. */
    public static int widthOf(View view) {
        if (view == null || view.getVisibility() == View.GONE) {
            return 0;
        }
        int width = view.getMeasuredWidth();
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            width += lp.leftMargin + lp.rightMargin;
        }
        return width;
    }
}
