/*
 * Wraps one object whose type depends on the constructor used: a ContextHolder, a StateHelper for
 * any mode other than 2, or a PendingTask for mode 2. Each accessor casts source to one of these
 * types. So get, getHelper and isEnabled only work on an instance built the matching way, and
 * otherwise they throw ClassCastException.
 */
package app.support;

import android.content.Context;

import holders.ContextHolder;
import holders.ProxyContext;

import javax.inject.Provider;

import state.StateHelper;

import tasks.PendingTask;

public final class ContextProvider implements Provider {
    public final Object source;

    public ContextProvider(int mode) {
        if (mode != 2) {
            this.source = new StateHelper();
            return;
        }
        this.source = new PendingTask<>();
    }

    public ContextProvider(ContextHolder contextHolder) {
        this.source = contextHolder;
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder) this.source).getContext();
        return new ProxyContext(context);
    }

    public final StateHelper getHelper() {
        return (StateHelper) this.source;
    }

    public final boolean isEnabled() {
        return ((PendingTask) this.source).isDone();
    }
}
