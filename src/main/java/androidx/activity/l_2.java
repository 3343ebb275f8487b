/*
 * Holds an action, a lock object, an empty list and a boolean flag; the executor argument is only
 * null-checked and is not stored.
 */
package androidx.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class l_2 {
    public final ArrayList d;
    public final Function0<Unit> a;
    public boolean c;
    public final Object b;

    public l_2(java.util.concurrent.Executor executor, c_2 action) {
        super();
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.a = action;
        b = new Object();

        d = new ArrayList<>();
    }
}
