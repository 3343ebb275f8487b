/*
 * Reacts to layout changes in one of two ways, selected by kind. Kind 0 measures a
 * ControlsLayoutManager's root, center, side and bottom views to decide whether the controls need
 * minimal mode. It posts follow-up work to the view when that decision flips, or when the width
 * changes outside minimal mode. Any other kind passes the new and old bounds, as Rects, to a
 * Form2InputPageFragment callback.
 */
package app.click.listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean minimal;
        int horizontalPadding;
        int centerHeight;
        int verticalPadding;
        switch (this.kind) {
            case 0:
                ControlsLayoutManager manager = (ControlsLayoutManager) this.target;
                View rootView = manager.rootView;
                // This is the space inside the root's padding. These sizes come from rootView, not
                // from the left, right, top and bottom arguments of the view that fired.
                int width = (rootView.getWidth() - rootView.getPaddingLeft()) - rootView.getPaddingRight();
                int height = (rootView.getHeight() - rootView.getPaddingBottom()) - rootView.getPaddingTop();
                View centerView = manager.centerControls;
                int centerWidth = ControlsLayoutManager.widthWithMargins(centerView);
                if (centerView != null) {
                    horizontalPadding = centerView.getPaddingLeft() + centerView.getPaddingRight();
                } else {
                    horizontalPadding = 0;
                }
                // The center width includes margins through widthWithMargins but excludes the
                // center view's own padding. A null centerView contributes zero padding and zero
                // height.
                int centerContentWidth = centerWidth - horizontalPadding;
                if (centerView == null) {
                    centerHeight = 0;
                } else {
                    centerHeight = centerView.getHeight();
                    ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        centerHeight = marginLayoutParams.bottomMargin + marginLayoutParams.topMargin + centerHeight;
                    }
                }
                if (centerView != null) {
                    verticalPadding = centerView.getPaddingTop() + centerView.getPaddingBottom();
                } else {
                    verticalPadding = 0;
                }
                int centerContentHeight = centerHeight - verticalPadding;
                // The controls need at least the larger of two widths: the center content, or the
                // left and right controls side by side. For example, max(300, 180 + 160) = 340.
                int minWidth = Math.max(centerContentWidth, ControlsLayoutManager.widthWithMargins(manager.rightControls) + ControlsLayoutManager.widthWithMargins(manager.leftControls));
                View bottomView = manager.bottomBar;
                int bottomHeight = 0;
                if (bottomView != null) {
                    bottomHeight = bottomView.getHeight();
                    ViewGroup.LayoutParams bottomLayoutParams = bottomView.getLayoutParams();
                    if (bottomLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams bottomMarginParams = (ViewGroup.MarginLayoutParams) bottomLayoutParams;
                        bottomHeight = bottomMarginParams.bottomMargin + bottomMarginParams.topMargin + bottomHeight;
                    }
                }
                // Minimal mode is used when the controls do not fit into the available space
                if (width > minWidth && height > (bottomHeight * 2) + centerContentHeight) {
                    minimal = false;
                } else {
                    minimal = true;
                }
                // Example: with minWidth 340, a width of 600 fits. A height of 280, however, is
                // compared with 2 × 48 + 200 = 296 and fails, so minimal mode is chosen; equality
                // also counts as not fitting. The work runs later from the view's message queue,
                // not inside this callback.
                if (manager.minimalMode != minimal) {
                    manager.minimalMode = minimal;
                    view.post(new androidx.activity.h_2(4, manager));
                }
                // The width change is measured on the view that fired the callback. The second
                // post happens only outside minimal mode, judged by the value just stored above.
                boolean widthChanged = right - left != oldRight - oldLeft;
                if (!manager.minimalMode && widthChanged) {
                    view.post(new androidx.activity.k_2(3, manager));
                    return;
                }
                return;
            default:
                Form2InputPageFragment.LayoutChangeCallback callback = (Form2InputPageFragment.LayoutChangeCallback) this.target;
                // The callback receives the view, its new bounds and its old bounds; when
                // onLayoutChanged is null, the change is ignored.
                Function3 onLayoutChanged = callback.onLayoutChanged;
                if (onLayoutChanged != null) {
                    onLayoutChanged.invoke(view, new Rect(left, top, right, bottom), new Rect(oldLeft, oldTop, oldRight, oldBottom));
                    return;
                }
                return;
        }
    }
}
