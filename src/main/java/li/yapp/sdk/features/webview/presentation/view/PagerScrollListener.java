/*
 * Scroll listener that keeps a ViewPager2 from paging while the observed view is being scrolled,
 * with the delay handled through the given handler.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.Handler;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.p2_2;

public final class PagerScrollListener implements View.OnScrollChangeListener {

    public final ViewPager2 viewPager;
    public final Handler handler;

    public PagerScrollListener(ViewPager2 viewPager, Handler handler) {
        this.viewPager = viewPager;
        this.handler = handler;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        YLCustomDetailFragment.Companion companion = YLCustomDetailFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$handler");
        // Blocks paging while the page scrolls and re-enables it after a short pause.
        viewPager.setUserInputEnabled(false);
        // Clearing the queue restarts the 500 ms delay on each scroll event: scrolls at 0 and 300
        // ms leave one delayed task, due at 800 ms. The null token clears everything on this
        // handler, not just this listener's tasks.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new p2_2(7, viewPager), 500);
    }
}
