/*
 * Receives each new list from an observed data stream and hands it to one of three fragments,
 * picked by kind. The AR image fragment reconfigures its session, the coupon fragment replaces its
 * adapter's cells, and the shop map fragment refreshes its list pager, shop focus and markers. A
 * null list is ignored in the first two cases, but in the shop map case the marker update still
 * runs. The fragment passed in must be of the type that matches kind, or onChanged fails on the
 * cast.
 */
package app.ar.viewaction;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

import runtime.KotlinIntrinsics;

public final class MultiCaseObserver implements Observer {
    // Selects which fragment type the observed list is delivered to.
    public final int kind;
    public final Fragment fragment;

    /**
     * Argument order is fragment first, then kind, the reverse of the click listeners in this
     * package.
     */
    public MultiCaseObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                YLARCoreAugmentedImageFragment arFragment = (YLARCoreAugmentedImageFragment) this.fragment;
                List list = (List) obj;
                YLARCoreAugmentedImageFragment.Companion arCompanion = YLARCoreAugmentedImageFragment.INSTANCE;
                KotlinIntrinsics.checkNotNullParameter(arFragment, "this$0");
                // The list contents are not read; any non-null value, even an empty list, triggers
                // the session setup.
                if (list != null) {
                    arFragment.configureSession();
                    return;
                }
                return;
            case 1:
                YLCouponFragment couponFragment = (YLCouponFragment) this.fragment;
                List couponCells = (List) obj;
                YLCouponFragment.Companion couponCompanion = YLCouponFragment.INSTANCE;
                KotlinIntrinsics.checkNotNullParameter(couponFragment, "this$0");
                if (couponCells != null) {
                    YLCouponFragment.YLCouponAdapter couponAdapter = couponFragment.adapter;
                    // The old cell list is cleared before being replaced, so anything still
                    // holding it sees it empty. The new cells are a mutable copy, so later edits
                    // in the adapter do not touch the observed list.
                    couponAdapter.getCells().clear();
                    couponAdapter.setCells(CollectionsKt.toMutableList((Collection) couponCells));
                    // Redraws every row, since no item-level change is computed.
                    couponAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                YLShopMapFragment shopMapFragment = (YLShopMapFragment) this.fragment;
                List shops = (List) obj;
                YLShopMapFragment.Companion shopMapCompanion = YLShopMapFragment.INSTANCE;
                KotlinIntrinsics.checkNotNullParameter(shopMapFragment, "this$0");
                if (shops != null) {
                    YLShopMapFragment.MyAdapter myAdapter = shopMapFragment.adapter;
                    // If the adapter has not been created yet, the new list is dropped and no
                    // pager or focus update happens.
                    if (myAdapter != null) {
                        myAdapter.setListItems(shops);
                        myAdapter.notifyDataSetChanged();
                        FragmentShopMapBinding fragmentShopMapBinding = shopMapFragment.binding;
                        // binding is set later in the fragment's life; reading it before then
                        // throws UninitializedPropertyAccessException instead of continuing.
                        if (fragmentShopMapBinding == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Moves the pager back to the index the view model keeps, so refreshing
                        // the list does not reset the visible shop.
                        fragmentShopMapBinding.shopList.setCurrentItem(shopMapFragment.getViewModel().getCurrentIndex());
                        YLShopDetailData currentCell = shopMapFragment.getViewModel().getCurrentCell();
                        // Focus applies only when a current shop exists and the fragment uses the
                        // map transition type. A fragment that is not resumed defers the focus
                        // through requestFocusOnResume rather than moving the map now.
                        if (currentCell != null && shopMapFragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                            if (shopMapFragment.isResumed()) {
                                shopMapFragment.focusShop(currentCell.getId(), true);
                            } else {
                                shopMapFragment.requestFocusOnResume();
                            }
                        }
                    }
                }
                // Runs whether the list was null or the adapter missing, but only once both the
                // map and a current location are set.
                if (shopMapFragment.map != null && shopMapFragment.currentLocation != null) {
                    shopMapFragment.updateMarkers();
                }
                return;
        }
    }
}
