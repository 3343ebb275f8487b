/*
 * Adapts a function to the platform OnBackInvokedCallback, so each system back invocation
 * null-checks the stored function and then calls it once.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class o_2 implements OnBackInvokedCallback {
    public final Function0 a;

    public o_2(Function0 onBackInvoked) {
        super();
        this.a = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        final Function0 onBackInvoked = this.a;
        Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");

        onBackInvoked.invoke();
    }
}
