package androidx.activity;

import base.Unit;

import functions.Function0;

import java.util.ArrayList;

import jvm.KotlinIntrinsics;

public final class l_2 {
    public final ArrayList d;
    public final Function0<Unit> a;
    public boolean c;
    public final Object b;

    /**
     * executor is null-checked but not stored. Only action is kept.
     */
    public l_2(f_2.h_2 executor, c_2 action) {
        super();
        KotlinIntrinsics.checkNotNullParameter(executor, "executor");
        this.a = action;
        b = new Object();

        d = new ArrayList<>();
    }
}
