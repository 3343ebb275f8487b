/*
 * Keeps an insertion-ordered deque of back-press callbacks and sends each back press to the newest
 * enabled one, or else to the fallback Runnable. On API 33 and later it also holds one system
 * OnBackInvokedCallback that forwards to c(), and d() registers or unregisters it on dispatcher e
 * so that it is registered while some callback is enabled, with f recording the current state.
 * Callbacks join directly through addCancellableCallback, or through addCallback, whose lifecycle
 * observer adds the callback at ON_START, removes it at ON_STOP and detaches fully at ON_DESTROY.
 * Each join installs c as the callback's enabled-changed hook, so toggling enabled re-runs d().
 */
package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import base.Unit;

import collections.ArrayDeque;

import functions.Function0;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import jvm.KotlinIntrinsics;

public final class OnBackPressedDispatcher {
    public final Runnable fallbackOnBackPressed;
    /**
     * System dispatcher to register with; while it is null, d() computes the enabled state but
     * registers nothing.
     */
    public OnBackInvokedDispatcher e;
    /**
     * True while onBackInvokedCallback is registered on e, so d() neither registers it twice nor
     * unregisters it when it is not registered.
     */
    public boolean f;
    public Function0<Unit> c;
    public OnBackInvokedCallback onBackInvokedCallback;
    /**
     * The last element has the highest priority in c(), so a callback added later overrides
     * earlier ones.
     */
    public final ArrayDeque<OnBackPressedCallback> onBackPressedCallbacks;

    public OnBackPressedDispatcher(Runnable runnable) {
        super();
        fallbackOnBackPressed = runnable;
        onBackPressedCallbacks = new ArrayDeque<OnBackPressedCallback>();
        if (Build.VERSION.SDK_INT >= 33) {

            // re-evaluates the registration whenever a callback's enabled state changes
            c = new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    OnBackPressedDispatcher.this.d();
                    return Unit.INSTANCE;
                }
            };

            // Forwards system back invocations to c(), so a system back gesture runs the same
            // selection as a direct call.
            onBackInvokedCallback = Api33Impl.INSTANCE.createOnBackInvokedCallback(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    OnBackPressedDispatcher.this.c();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Does not put the callback into the deque itself; the observer created below adds it when
     * ON_START arrives. A DESTROYED lifecycle returns early without attaching an observer or a
     * hook.
     */
    public final void addCallback(LifecycleOwner owner, OnBackPressedCallback onBackPressedCallback) {
        KotlinIntrinsics.checkNotNullParameter(owner, "owner");
        KotlinIntrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        // The cancellable is stored on the callback, so callback.remove() stops the lifecycle
        // observation as well.
        onBackPressedCallback.addCancellable(new LifecycleOnBackPressedCancellable(lifecycle, onBackPressedCallback));
        if (Build.VERSION.SDK_INT >= 33) {
            d();
            onBackPressedCallback.setEnabledChangedCallback$activity_release(c);
        }
    }

    /**
     * Appends the callback as the newest entry and returns the cancellable that takes it out
     * again; the same cancellable is stored on the callback so that callback.remove() reaches it.
     */
    public final OnBackPressedCancellable addCancellableCallback(OnBackPressedCallback onBackPressedCallback) {
        KotlinIntrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        onBackPressedCallbacks.addLast(onBackPressedCallback);
        OnBackPressedCancellable cancellable = new OnBackPressedCancellable(onBackPressedCallback);
        onBackPressedCallback.addCancellable(cancellable);
        if (Build.VERSION.SDK_INT >= 33) {
            // d() runs right after the append, so adding an enabled callback to a deque with no
            // enabled entries registers the system callback at once.
            d();
            onBackPressedCallback.setEnabledChangedCallback$activity_release(c);
        }
        return cancellable;
    }

    // hands the back press to the most recently added enabled callback, else to the fallback
    public final void c() {
        // Walks backwards from the end. With [A enabled, B disabled], B is skipped and A handles
        // the press; with an empty deque or no enabled entry, o ends as null.
        List callbacks = onBackPressedCallbacks;
        ListIterator iterator = callbacks.listIterator(callbacks.size());
        Object o;
        do {
            if (!iterator.hasPrevious()) {
                o = null;
                break;
            }
            o = iterator.previous();
        } while (!((OnBackPressedCallback) o).isEnabled());
        final OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback)o;

        // The fallback runs only when no callback is enabled, and nothing happens if there is no
        // fallback either.
        if (onBackPressedCallback != null) {
            onBackPressedCallback.handleOnBackPressed();
        } else {
            final Runnable runnable = this.fallbackOnBackPressed;
            if (runnable != null) runnable.run();
        }
    }

    // registers the system callback while any callback is enabled and unregisters it otherwise
    public final void d() {
        // True if at least one callback in the deque is enabled; an empty deque leaves it false.
        boolean enabled = false;
        l_2: {
            final ArrayDeque<OnBackPressedCallback> callbacks = this.onBackPressedCallbacks;
            if (!(callbacks instanceof Collection) || !callbacks.isEmpty()) {
                Iterator<OnBackPressedCallback> iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().isEnabled()) {
                        enabled = true;
                        break l_2;
                    }
                }
            }
        }

        final OnBackInvokedDispatcher dispatcher = this.e;
        if (dispatcher != null) {
            final OnBackInvokedCallback onBackInvokedCallback = this.onBackInvokedCallback;
            if (onBackInvokedCallback != null) {

                final Api33Impl impl = Api33Impl.INSTANCE;

                // Acts only on a change: it registers with priority 0 when the state turns enabled
                // and unregisters when it turns disabled; repeated calls in the same state do
                // nothing.
                if (enabled && !f) {
                    impl.b(dispatcher, 0, onBackInvokedCallback);
                    f = true;
                } else if (!enabled && f) {
                    impl.c(dispatcher, onBackInvokedCallback);
                    f = false;
                }
            }
        }
    }

    /**
     * Stateless holder for the API 33 calls: b registers a callback, c unregisters one, and
     * createOnBackInvokedCallback wraps a function in an o_2. Each casts its Object arguments back
     * to the platform types.
     */
    public static final class Api33Impl {
        public static final OnBackPressedDispatcher.Api33Impl INSTANCE = new OnBackPressedDispatcher.Api33Impl();

        public final void b(final Object dispatcher, final int priority, final Object callback) {
            KotlinIntrinsics.checkNotNullParameter(dispatcher, "dispatcher");
            KotlinIntrinsics.checkNotNullParameter(callback, "callback");
            ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback)callback);
        }

        public final void c(final Object dispatcher, final Object callback) {
            KotlinIntrinsics.checkNotNullParameter(dispatcher, "dispatcher");
            KotlinIntrinsics.checkNotNullParameter(callback, "callback");
            ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
        }

        public final OnBackInvokedCallback createOnBackInvokedCallback(final Function0<Unit> function0) {
            KotlinIntrinsics.checkNotNullParameter(function0, "onBackInvoked");
            return new o_2(function0);
        }
    }

    /**
     * Ties a callback's place in the deque to a lifecycle. It observes the lifecycle from
     * construction onward, and currentCancellable holds the entry added at the most recent
     * ON_START.
     */
    public final class LifecycleOnBackPressedCancellable implements LifecycleEventObserver, Cancellable {
        public final OnBackPressedCallback e;
        public OnBackPressedCancellable currentCancellable;
        public final Lifecycle lifecycle;

        public LifecycleOnBackPressedCancellable(Lifecycle lifecycle, OnBackPressedCallback onBackPressedCallback) {
            KotlinIntrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
            this.lifecycle = lifecycle;
            e = onBackPressedCallback;
            lifecycle.addObserver(this);
        }

        /**
         * Full detach: stops observing, drops itself from the callback's cancellables, and removes
         * the callback from the deque through currentCancellable if it was ever added.
         */
        @Override
        public final void cancel() {
            lifecycle.removeObserver(this);
            e.removeCancellable(this);

            final OnBackPressedCancellable currentCancellable = this.currentCancellable;
            if (currentCancellable != null) {
                currentCancellable.cancel();
            }

            this.currentCancellable = null;
        }

        @Override
        public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // Each ON_START appends the callback again as the newest entry, giving it priority
            // over callbacks added before.
            if (event == Lifecycle.Event.ON_START) {
                currentCancellable = OnBackPressedDispatcher.this.addCancellableCallback(e);
            } else if (event == Lifecycle.Event.ON_STOP) {
                // Removes the callback from the deque but leaves currentCancellable set; the next
                // ON_START overwrites it.
                final OnBackPressedCancellable currentCancellable = this.currentCancellable;
                if (currentCancellable != null) currentCancellable.cancel();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // ON_DESTROY ends the observation, so later lifecycle events no longer add the
                // callback.
                cancel();
            }
        }
    }

    /**
     * Handle for one deque entry. cancel removes the callback from the deque and drops this handle
     * from the callback's cancellables.
     */
    public final class OnBackPressedCancellable implements Cancellable {
        public final OnBackPressedCallback d;

        public OnBackPressedCancellable(OnBackPressedCallback onBackPressedCallback) {
            KotlinIntrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
            d = onBackPressedCallback;
        }

        @Override
        public final void cancel() {
            final OnBackPressedDispatcher dispatcher = OnBackPressedDispatcher.this;
            ArrayDeque<OnBackPressedCallback> onBackPressedCallbacks = dispatcher.onBackPressedCallbacks;
            final OnBackPressedCallback callback = this.d;
            onBackPressedCallbacks.remove(callback);
            callback.removeCancellable(this);

            final boolean greaterOrEqual33 = Build.VERSION.SDK_INT >= 33;
            if (greaterOrEqual33) {
                // The hook is cleared before d() runs, so toggling the removed callback no longer
                // re-checks the registration, while d() unregisters the system callback if no
                // enabled entry remains.
                callback.setEnabledChangedCallback$activity_release(null);
                dispatcher.d();
            }
        }
    }
}
