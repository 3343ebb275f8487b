/*
 * Handles the back key on the shop map by stepping the fragment's bottom sheet down one state per
 * key release instead of leaving the screen.
 */
package app.shop.checkin;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

public final class MapBackKeyListener implements View.OnKeyListener {
    public final YLShopMapFragment fragment;

    public MapBackKeyListener(YLShopMapFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        YLShopMapFragment fragment = this.fragment;
        // Only the key release is acted on; ACTION_DOWN and other keys fall through and return
        // false.
        if( event != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ){
            Integer state = fragment.bottomSheetBehavior != null ? fragment.bottomSheetBehavior.getState() : null;
            if (state != null && state == BottomSheetBehavior.STATE_EXPANDED) {
                fragment.changeDisplayFromExpand();
                return true;// This consumes a key
            }
            // A collapsed sheet is hidden, so a further back release in the hidden state then
            // passes the key on.
            if (state != null && state == BottomSheetBehavior.STATE_COLLAPSED) {
                if (fragment.bottomSheetBehavior != null) {
                    fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                return true;// This consumes a key
            }
            // Every other state, such as dragging or settling, and a missing behavior also consume
            // the key; only STATE_HIDDEN lets back reach the host.
            if (state == null || state != BottomSheetBehavior.STATE_HIDDEN) {
                return true;// This consumes a key
            }
        }
        return false;// Do not consume key
    }
}
