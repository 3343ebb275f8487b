package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {

    public final ComponentActivity d;

    public c_2(ComponentActivity owner) {
        this.d = owner;
    }

    @Override
    public final Object invoke() {
        // Defers d.reportFullyDrawn() until invoke and calls it anew on every invoke.
        d.reportFullyDrawn(); return kotlin.Unit.INSTANCE;
    }
}
