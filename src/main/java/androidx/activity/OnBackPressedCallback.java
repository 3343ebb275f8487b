/*
 * Holds a back-press handler's enabled flag and the cancellables that detach it from a dispatcher.
 * setEnabled stores the flag and then runs the optional enabled-changed hook, which a dispatcher
 * installs so it can re-check its own registration. remove cancels each cancellable currently
 * held.
 */
package androidx.activity;

import base.Unit;

import functions.Function0;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import jvm.KotlinIntrinsics;

public abstract class OnBackPressedCallback {
    /**
     * Copy-on-write list, so a cancellable that removes itself from this list while remove() is
     * running does not disturb the loop.
     */
    public final CopyOnWriteArrayList<Cancellable> cancellables;
    public Function0<Unit> enabledChangedCallback;
    public boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        super();
        this.enabled = enabled;
        cancellables = new CopyOnWriteArrayList<Cancellable>();
    }

    public abstract void handleOnBackPressed();

    /**
     * The flag is written before the hook runs, so the hook already sees the new value.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Function0<Unit> function1 = this.enabledChangedCallback;
        if (function1 != null) {
            function1.invoke();
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Iterates a snapshot of the list, so each cancel() may call removeCancellable on it without a
     * ConcurrentModificationException.
     */
    public final void remove() {
        Iterator<Cancellable> iterator = cancellables.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
    }

    public final void addCancellable(Cancellable cancellable) {
        KotlinIntrinsics.checkNotNullParameter(cancellable, "cancellable");
        cancellables.add(cancellable);
    }

    public final void removeCancellable(Cancellable cancellable) {
        KotlinIntrinsics.checkNotNullParameter(cancellable, "cancellable");
        cancellables.remove(cancellable);
    }

    public final Function0<Unit> getEnabledChangedCallback$activity_release() {
        return enabledChangedCallback;
    }

    public final void setEnabledChangedCallback$activity_release(Function0<Unit> function0) {
        this.enabledChangedCallback = function0;
    }
}
