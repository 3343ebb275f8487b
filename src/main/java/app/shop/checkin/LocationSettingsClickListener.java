/*
 * Click handler that opens the system location-source settings screen, launched from the activity
 * behind the clicked view.
 */
package app.shop.checkin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import li.yapp.sdk.core.presentation.extension.ContextExtKt;

public final class LocationSettingsClickListener implements View.OnClickListener {
    public LocationSettingsClickListener() {
    }
    
    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        Context appContext = v.getContext();
        Activity hostActivity = ContextExtKt.getActivity(appContext);
        // If the view's context does not resolve to an activity, the click does nothing.
        if (hostActivity != null) {
            hostActivity.startActivity(intent);
        }
    }
}
