/*
 * Creates a new YLEcConnectCategoryViewModel on each create call, passing the caller's callback
 * straight to its constructor, and keeps no state.
 */
package app.di;

import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel;

public final class EcConnectCategoryViewModelFactory implements YLEcConnectCategoryViewModel.Factory {
    @Override
    public final YLEcConnectCategoryViewModel create(YLEcConnectCategoryViewModel.Callback callback) {
        return new YLEcConnectCategoryViewModel(callback);
    }
}
