/*
 * Bridges the activity's context-available callback to its field injection.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the main activity's fields as soon as its context is available, before onCreate.
 */
public final class YLMainActivityContextListener implements OnContextAvailableListener {
    /**
     * The activity whose inject runs; the listener holds it strongly.
     */
    public final Hilt_YLMainActivity activity;

    public YLMainActivityContextListener(Hilt_YLMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The context argument is ignored; all injection work is left to the activity's inject.
        activity.inject();
    }
}
