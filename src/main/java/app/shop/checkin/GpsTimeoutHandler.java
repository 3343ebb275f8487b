/*
 * Runs when the location timeout fires. If the fragment's timeout subscription is still live, it
 * is disposed, live location updates stop and the fragment falls back to the last known location.
 */
package app.shop.checkin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

public final class GpsTimeoutHandler
extends Lambda
implements Function1 {
    public final GPSCheckinFragment fragment;
    
    public GpsTimeoutHandler(GPSCheckinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object objectIn) {
        Long seconds = (Long)objectIn;
        
        // The isDisposed check lets the fallback run at most once per live timeout; the emitted
        // Long value itself is never read.
        if (fragment.locationTimeout != null && !fragment.locationTimeout.isDisposed()) {
            if (fragment.locationTimeout != null) {
                fragment.locationTimeout.dispose();
            }
            
            fragment.stopLocationUpdates();
            fragment.requestLastLocation();
        }
        
        return Unit.INSTANCE;
    }
}
