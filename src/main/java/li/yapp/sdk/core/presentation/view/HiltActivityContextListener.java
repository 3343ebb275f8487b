/*
 * Passes the context-available event on to field injection for the full-screen fragment activity.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the full-screen fragment activity's fields as soon as its context is available, before
 * onCreate; the context itself is not used.
 */
public final class HiltActivityContextListener implements OnContextAvailableListener {
    public final Hilt_FullScreenFragmentActivity activity;

    public HiltActivityContextListener(Hilt_FullScreenFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Every call goes straight to inject(); the listener keeps no state of its own.
        activity.inject();
    }
}
