package app.ui;

import android.view.View;

import ul.a_2;

import vl.k_2;

/**
 * Moves the fellow views along with the sheet, or dismisses once the offset goes past the
 * threshold.
 */
public final class SheetSlideCallback implements fs.a_2 {
    public final int threshold;
    public final a_2 onDismiss;
    public final View[] fellowViews;

    public SheetSlideCallback(int threshold, a_2 onDismiss, View[] fellowViews) {
        this.threshold = threshold;
        this.onDismiss = onDismiss;
        this.fellowViews = fellowViews;
    }

    @Override // fs.a_2
    public final void a(fs.b_2 source, float offset) {
        a_2 onDismiss = this.onDismiss;
        View[] viewArr = this.fellowViews;
        k_2.f(onDismiss, "$onDismiss");
        k_2.f(viewArr, "$fellowViews");
        // The comparison is strict. At offset equal to threshold the views still move, and above
        // it onDismiss runs and the views are left where they are.
        if (this.threshold < offset) {
            onDismiss.invoke();
            return;
        }
        for (View view : viewArr) {
            view.setTranslationY(offset);
        }
    }
}
