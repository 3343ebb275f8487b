/*
 * Runs one deferred action chosen by the tag d on the object e: calling j_2.a, releasing capture
 * resources, releasing a surface, syncing player control and progress views with a visibility
 * state, or asking a shop map fragment for detail. Each case casts e to its own type, so tag and
 * object must be paired. The controls case reads visible and state from ControlsVisibility and
 * writes view visibility, margins and time bar fields, while the resource case holds the holder's
 * lock so release happens at most once.
 */
package androidx.activity;

import android.animation.ValueAnimator;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import capture.ResourceHolder;

import controls.ControlsVisibility;

import java.util.ArrayList;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

import runtime.KotlinIntrinsics;

import scheduling.PendingTask;

public final class h_2 implements Runnable {
    public final int d;
    public final Object e;

    public h_2(int i, Object obj) {
        this.d = i;
        this.e = obj;
    }

    @Override
    public final void run() {
        int i = this.d;
        Object obj = this.e;
        switch (i) {
            case 0:
                j_2.a((j_2) obj);
                return;
            case 1:
                ResourceHolder resourceHolder = (ResourceHolder) obj;
                // Under the holder's lock, release runs at most once: released is set only after
                // the reader is cleared and closed, the surface released and the callbacks
                // notified.
                synchronized (resourceHolder.lock) {
                    if (!resourceHolder.released) {
                        resourceHolder.reader.clear();
                        resourceHolder.reader.close();
                        resourceHolder.surface.release();
                        resourceHolder.callbacks.onReleased();
                        resourceHolder.released = true;
                    }
                }
                return;
            case 2:
                ((Surface) obj).release();
                return;
            case 3:
                ((PendingTask) obj).getClass();
                return;
            case 4:
                ControlsVisibility controlsVisibility = (ControlsVisibility) obj;
                View controlView = controlsVisibility.controlView;
                if (controlView != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE.
                    controlView.setVisibility(controlsVisibility.visible ? 0 : 4);
                }
                View progressView = controlsVisibility.progressView;
                if (progressView != null) {
                    int dimensionPixelSize = controlsVisibility.parentView.getResources()
                            .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
                    if (layoutParams != null) {
                        // The bottom margin is 0 while controls are visible and the resource
                        // dimension while they are hidden.
                        layoutParams.bottomMargin = controlsVisibility.visible ? 0 : dimensionPixelSize;
                        progressView.setLayoutParams(layoutParams);
                    }
                    // For the time bar, a running animator i0 is cancelled first. Visible sets k0
                    // true and j0 to 0; hidden with state 1 sets k0 false and j0 to 0; hidden with
                    // state 3 leaves the bar untouched; any other hidden state sets k0 false and
                    // j0 to 1. Each changed bar then calls invalidate with d.
                    if (progressView instanceof androidx.media3.ui.b_2) {
                        androidx.media3.ui.b_2 timeBar = (androidx.media3.ui.b_2) progressView;
                        if (controlsVisibility.visible) {
                            ValueAnimator animator = timeBar.i0;
                            if (animator.isStarted()) {
                                animator.cancel();
                            }
                            timeBar.k0 = true;
                            timeBar.j0 = 0.0f;
                            timeBar.invalidate(timeBar.d);
                        } else {
                            int state = controlsVisibility.state;
                            if (state == 1) {
                                ValueAnimator animator = timeBar.i0;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                timeBar.k0 = false;
                                timeBar.j0 = 0.0f;
                                timeBar.invalidate(timeBar.d);
                            } else if (state != 3) {
                                ValueAnimator animator = timeBar.i0;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                timeBar.k0 = false;
                                timeBar.j0 = 1.0f;
                                timeBar.invalidate(timeBar.d);
                            }
                        }
                    }
                }
                for (View view : (ArrayList<View>) controlsVisibility.children) {
                    // Traced: visible and excluded gives INVISIBLE, visible and not excluded gives
                    // VISIBLE, and while hidden every child is made VISIBLE.
                    view.setVisibility(controlsVisibility.visible && ControlsVisibility.isExcluded(view) ? 4 : 0);
                }
                return;
            case 5:
                i_2.f(obj);
                KotlinIntrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            default:
                YLShopMapFragment yLShopMapFragment = (YLShopMapFragment) obj;
                KotlinIntrinsics.checkNotNullParameter(yLShopMapFragment, "this$0");
                // Detail is requested only when the transition type is Map; any other type does
                // nothing.
                if (yLShopMapFragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                    yLShopMapFragment.requestDetail();
                    return;
                }
                return;
        }
    }
}
