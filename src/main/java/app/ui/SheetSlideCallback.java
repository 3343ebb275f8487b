/*
 * Reacts to over-scroll updates in one of two ways: it calls a dismiss callback once the offset
 * passes a threshold, or else moves a set of companion views vertically by the offset.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

public final class SheetSlideCallback implements IOverScrollUpdateListener {
    public final int threshold;
    public final Function0 onDismiss;
    public final View[] fellowViews;

    public SheetSlideCallback(int threshold, Function0 onDismiss, View[] fellowViews) {
        this.threshold = threshold;
        this.onDismiss = onDismiss;
        this.fellowViews = fellowViews;
    }

    @Override // me.everything.android.ui.overscroll.IOverScrollUpdateListener
    public final void onOverScrollUpdate(IOverScrollDecor source, int state, float offset) {
        Function0 onDismiss = this.onDismiss;
        View[] viewArr = this.fellowViews;
        Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
        Intrinsics.checkNotNullParameter(viewArr, "$fellowViews");
        // The comparison is strict: with a threshold of 200, an offset of 200.0 still moves the
        // views, while 200.5 calls onDismiss and leaves them at their last translation.
        if (this.threshold < offset) {
            onDismiss.invoke();
            return;
        }
        // An empty view array makes this branch do nothing.
        for (View view : viewArr) {
            view.setTranslationY(offset);
        }
    }
}
