/*
 * Routes a click to one of two actions picked by an integer kind fixed at construction, casting
 * the host and payload to different types in each branch.
 */
package app.ui;

import android.content.ComponentCallbacks;
import android.view.View;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final ComponentCallbacks host;
    public final Object payload;

    /**
     * The host and payload must match the kind: kind 0 needs a BaseApplication and a click
     * listener, any other kind a book-detail fragment and an entry, or onClick throws
     * ClassCastException.
     */
    public DispatchClickListener(ComponentCallbacks componentCallbacks, Object obj, int kind) {
        this.kind = kind;
        this.host = componentCallbacks;
        this.payload = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 wraps an application click listener; any other kind opens the book reader
        switch (this.kind) {
            // The warning target is set to NONE before the wrapped listener runs, so that listener
            // always runs after the reset.
            case 0:
                ((BaseApplication) this.host).setWarningTarget(SnackbarWarningTarget.NONE);
                ((View.OnClickListener) this.payload).onClick(view);
                return;
            default:
                YLBookDetailJSON.Entry entry = (YLBookDetailJSON.Entry) this.payload;
                // The entry and the reader activity class are set on the config built from the
                // fragment before redirect() is called.
                YLRedirectConfig.Companion.from((YLBookDetailFragment) this.host).entry(entry).activityClass(YLBookReaderActivity.class).redirect();
                return;
        }
    }
}
