package androidx.activity;

import functions.Function0;

public final class c_2 implements Function0 {

    public final ComponentActivity d;

    public c_2(ComponentActivity owner) {
        this.d = owner;
    }

    @Override
    public final Object invoke() {
        // Defers ComponentActivity.c(d) until invoke and calls it anew on every invoke.
        return ComponentActivity.c(d);
    }
}
