/*
 * Forwards the context-available callback to the stored generated activity and calls its inject
 * method, so injection runs as soon as that activity's context exists.
 */
package app.pointcard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.point2.presentation.view.Hilt_YLPointCardFullScreenActivity;

public final class ActivityInjector implements OnContextAvailableListener {

    public final Hilt_YLPointCardFullScreenActivity activity;

    public ActivityInjector(Hilt_YLPointCardFullScreenActivity hilt_YLPointCardFullScreenActivity) {
        this.activity = hilt_YLPointCardFullScreenActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
