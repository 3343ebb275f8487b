/*
 * Applies a fetched device location to the shop list: a missing location shows a not-found
 * message, otherwise the location is stored on the view model.
 */
package app.shop.checkin;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

public final class ShopLocationHandler
extends Lambda
implements Function1 {
    public final YLShopFragment fragment;
    
    public ShopLocationHandler(YLShopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object altitude) {
        Location location = (Location)altitude;
        if (location == null) {
            fragment.showMessage(li.yapp.sdk.R.string.common_message_not_found_location);
        } else {
            fragment.getViewModel().setLocation(location);
        }
        
        // Either way the fetch is marked finished and the cells are rendered, so the list still
        // appears without a location.
        YLShopViewModel viewModel = fragment.getViewModel();
        viewModel.setFinishedGetLocation(true);
        viewModel.renderCells();
        return Unit.INSTANCE;
    }
}
