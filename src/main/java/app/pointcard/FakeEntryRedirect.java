package app.pointcard;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

public final class FakeEntryRedirect implements BaseApplication.MainActivityRunnable {
    public final String entry;
    public final String type;

    public FakeEntryRedirect(String str, String str2) {
        this.entry = str;
        this.type = str2;
    }

    @Override
    public final void run(YLMainActivity yLMainActivity) {
        String str = this.type;
        Intrinsics.checkNotNullParameter(str, "$type");
        Intrinsics.checkNotNullParameter(yLMainActivity, "activity");
        // The configuration must be bound to the activity through from before fakeEntry and
        // redirect can be chained on it.
        YLRedirectConfig.Companion.from(yLMainActivity).fakeEntry(this.entry, str).redirect();
    }
}
