/*
 * Stops GPS check-in location work when the GPS dialog closes. It detaches the fragment's location
 * listener from its location manager and disposes the pending location subscription if it is still
 * live, reading all of this state from the fragment it holds.
 */
package app.shop.checkin;

import java.io.Serializable;

import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog;

public final class GpsDialogCloseListener implements YLGPSDialog.OnDialogCloseListener, Serializable {
    public final GPSCheckinFragment fragment;
    
    public GpsDialogCloseListener(GPSCheckinFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onDialogClosed() {
        if (fragment.locationManager != null) fragment.locationManager.removeUpdates(fragment.locationListener);
        if (fragment.locationDisposable != null) {
            if(!fragment.locationDisposable.isDisposed()) io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(fragment.locationDisposable);
        }
    }
}
