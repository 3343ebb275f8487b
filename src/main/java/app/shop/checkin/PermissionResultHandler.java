/*
 * Receives the outcome of a location permission request and tells the GPS check-in fragment only
 * whether every requested permission was granted; the per-permission details in the result are not
 * passed on.
 */
package app.shop.checkin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

public final class PermissionResultHandler
extends Lambda
implements Function1 {
    public final GPSCheckinFragment fragment;
    
    public PermissionResultHandler(GPSCheckinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object value) {
        PermissionManager.PermissionRequestResult result = (PermissionManager.PermissionRequestResult) value;
        String tag = GPSCheckinFragment.TAG;
    
        result.toString();
        // A partial grant counts as a denial here.
        fragment.onPermissionResult(result.getAllGranted());
        return Unit.INSTANCE;
    }
}
