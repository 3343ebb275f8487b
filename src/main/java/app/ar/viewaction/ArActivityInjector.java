/*
 * Runs dependency injection on the AR activity as soon as its context becomes available, by
 * calling the activity's inject method; the context argument is not read.
 */
package app.ar.viewaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.ar.presentation.view.Hilt_YLARCoreActivity;

public final class ArActivityInjector implements OnContextAvailableListener {
    public final Hilt_YLARCoreActivity activity;

    public ArActivityInjector(Hilt_YLARCoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
