package app.ar.viewaction;

import android.content.Context;

import injection.ActivityInjector;

import li.yapp.sdk.features.ar.presentation.view.Hilt_YLARCoreActivity;

/**
 * Hands injection back to the activity's own inject(); the context argument is not used.
 */
public final class ArActivityInjector implements ActivityInjector {
    public final Hilt_YLARCoreActivity activity;

    public ArActivityInjector(Hilt_YLARCoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void inject(Context context) {
        this.activity.inject();
    }
}
