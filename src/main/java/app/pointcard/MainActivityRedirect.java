package app.pointcard;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.model.gson.YLLink;

public final class MainActivityRedirect implements BaseApplication.MainActivityRunnable {
    public final YLLink link;

    public MainActivityRedirect(YLLink yLLink) {
        this.link = yLLink;
    }

    @Override
    public final void run(YLMainActivity yLMainActivity) {
        YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
        Intrinsics.checkNotNullParameter(yLMainActivity, "it");
        YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(yLMainActivity);
        // A null link fails here with an exception before the builder is used, so no partial
        // redirect starts.
        Intrinsics.checkNotNull(this.link);
        builder.fakeEntry(this.link).redirect();
    }
}
