/*
 * Slides the shop list pager on each animation frame and moves the map's bottom padding in step,
 * so the map area tracks the visible part of the list.
 */
package app.shop.checkin;

import android.animation.ValueAnimator;
import android.os.RemoteException;

import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

public final class ShopListTranslateAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPager shopList;
    public final int translationHeight;
    public final YLShopMapFragment fragment;

    public ShopListTranslateAnimator(ViewPager shopList, int translationHeight, YLShopMapFragment fragment) {
        this.shopList = shopList;
        this.translationHeight = translationHeight;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value is read through its string form; at 0.25 with translationHeight 400
        // and shopListHeight 400, the list shifts 100 px and the bottom padding becomes 300.
        float parsedVal = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        this.shopList.setTranslationY(translationHeight * parsedVal);
        fragment.mapBottomPadding = (int) (fragment.shopListHeight * (1 - parsedVal));
        if (fragment.map != null) {
            fragment.map.setPadding(0, fragment.mapTopPadding, 0, fragment.mapBottomPadding);
        }
    }
}
