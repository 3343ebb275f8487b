/*
 * Singleton function that maps a view to its parent when that parent is itself a View, and to null
 * otherwise, such as for a view at the top of a hierarchy or one that is detached.
 */
package androidx.activity;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class s_2 extends Lambda implements Function1 {
    public static final s_2 d = new s_2();

    public s_2() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        final ViewParent parent = view.getParent();
        if (parent instanceof View) {
            return (View) parent;
        }
        return null;
    }
}
