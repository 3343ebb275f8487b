/*
 * Runnable whose action depends on the int d given at construction and is applied to the object e.
 * Value 1 calls c() on e, 2 releases and closes a DeferrableSurface, 3 re-lays out an
 * OverflowToolbar, and any other value clears a fragment's loading flag. The toolbar case moves
 * all overflowed items back into the visible container and adds up their widths. If they exceed
 * the room available, it shows the more button and moves leading items into the overflow container
 * until the rest fits; otherwise it may start the toolbar's show animation.
 */
package androidx.activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import cameracore.DeferrableSurface;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;

import surfaces.SurfaceRegistry;

import toolbar.OverflowToolbar;

public final class k_2 implements Runnable {
    public final int d;
    public final Object e;

    /**
     * e must have the type that the chosen case casts to, or run() throws ClassCastException.
     */
    public k_2(int i, Object obj) {
        this.d = i;
        e = obj;
    }

    @Override
    public final void run() {
        int size;
        int k;
        switch (this.d) {
            case 1:
                ((androidx.camera.core.h_2.h_3) e).c();
                return;
            case 2:
                DeferrableSurface deferrableSurface = (DeferrableSurface) e;
                int surfaceCount = SurfaceRegistry.surfaceCount;
                deferrableSurface.release();
                deferrableSurface.close();
                return;
            case 3:
                break;
            default:
                YLEcConnectListFragment fragment = (YLEcConnectListFragment) e;
                YLEcConnectListFragment.Companion companion = YLEcConnectListFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.isLoading = false;
                return;
        }
        OverflowToolbar overflowToolbar = (OverflowToolbar) e;
        final ViewGroup linearLayout = overflowToolbar.overflowContainer;
        final ViewGroup linearLayout2 = overflowToolbar.visibleContainer;

        if ( linearLayout2 != null && linearLayout != null ) {
            final View bottomAppBarLayout = overflowToolbar.rootView;

            // Room available for items is the root width minus its horizontal padding; for
            // example, a width of 400 with 16 on each side gives 368.
            int paddingLeft = bottomAppBarLayout.getWidth()
                    - bottomAppBarLayout.getPaddingLeft()
                    - bottomAppBarLayout.getPaddingRight();

            // bring every overflowed item except the last child back
            while ( linearLayout.getChildCount() > 1 ) {

                // Index count-2 is the child before the last, so the overflow container's last
                // child stays in place. Each moved view is inserted at index 0 of the visible
                // container, so [X,Y,Z,last] returns X,Y,Z in their original order.
                int currentIndex = linearLayout.getChildCount() - 2;
                final View left = linearLayout.getChildAt( currentIndex );
                linearLayout.removeViewAt( currentIndex );

                // to the front of the visible container
                linearLayout2.addView( left, 0 );
            }

            final View more = overflowToolbar.moreButton;
            // 8 is View.GONE; the more button is hidden before measuring, so its width is counted
            // only when overflow occurs.
            if ( more != null )
                more.setVisibility( 8 );

            // Adds the leading view and every visible child except the last one. For example, a
            // leading view of 40 and items of 150, 150 and 100 give 440.
            int i = OverflowToolbar.widthOf( overflowToolbar.leadingView );
            size = linearLayout2.getChildCount() - 1;
            for (k = 0; k < size; k += 1)
                i += OverflowToolbar.widthOf(linearLayout2.getChildAt(k));

            // Continuing the example: with 368 available, 440 plus a 48-wide more button gives
            // 488. Subtracting the first 150 gives 338, which is at most 368, so only that first
            // item moves.
            l1: {
                // items do not fit
                if ( i > paddingLeft ) {

                    // show the more button
                    if ( more != null ) {
                        more.setVisibility( 0 );
                        i += OverflowToolbar.widthOf( more );
                    }

                    final ArrayList<View> transferViews = new ArrayList<>();

                    // collect leading items until the rest fits
                    for ( int j = 0; j < size; ++j ) {
                        final View right = linearLayout2.getChildAt( j );
                        final int viewWidth = OverflowToolbar.widthOf( right );

                        i -= viewWidth;

                        transferViews.add( right );

                        // Stops at the first prefix whose removal makes the rest fit; if none
                        // does, all size items are collected.
                        if ( i <= paddingLeft )
                            break;
                    }

                    // move them in front of the last child of the overflow container
                    if ( !transferViews.isEmpty() ) {

                        // The collected views are exactly the first transferViews.size() children,
                        // so removing that prefix detaches them. Each is then inserted just before
                        // the overflow container's last child, which keeps their order.
                        linearLayout2.removeViews(0, transferViews.size());

                        for ( int j = 0; j < transferViews.size(); ++j ) {
                            final int leftIndex = linearLayout.getChildCount() - 1;
                            linearLayout.addView( transferViews.get(j), leftIndex );
                        }
                    }
                } else {

                    final View indicatorView = overflowToolbar.indicatorView;
                    // 0 is View.VISIBLE. The show animation starts only when the indicator is
                    // visible and not already animating, and any running hide animation is
                    // cancelled first.
                    if ( indicatorView == null || indicatorView.getVisibility() != 0 )
                        break l1;

                    final ValueAnimator animator = overflowToolbar.showAnimator;

                    if ( !animator.isStarted() ) {
                        overflowToolbar.hideAnimator.cancel();
                        animator.start();
                    }
                }
            }
        }
        return;
    }
}
