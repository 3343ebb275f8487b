/*
 * Carries a case number and two untyped operands so that one Runnable class can hold several
 * unrelated deferred actions. run() switches on caseId and casts payload and extra to the types
 * that case expects. The fields are final, so the action is fixed when the object is built. A
 * caller must pair each caseId with operands of the matching types, because a mismatch only shows
 * up as a ClassCastException when run() executes.
 */
package app.dispatch;

import java.util.Objects;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); 3, 9 and any other value without its own case fall through to
     * the default branch, which expects a DeferredProvider and a ProviderSource.
     */
    public final int caseId;
    public final Object payload;
    public final Object extra;

    public ActionRunnable(int caseId, Object payload, Object extra) {
        this.caseId = caseId;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((camerabase.Result) this.payload).update((camerabase.Payload) this.extra);
                return;
            case 1:
                ((cameradevice.CameraEvents.Listener) this.payload).getClass();
                throw null;
            case 2:
                completers.DeferredTask task = (completers.DeferredTask) this.payload;
                futures.FutureHolder.Completer completer = (futures.FutureHolder.Completer) this.extra;
                task.attach(completer);
                return;
            case 4:
                cameraops.RequestTracker tracker = (cameraops.RequestTracker) this.payload;
                androidx.camera.core.h_2.k_2 request = (androidx.camera.core.h_2.k_2) this.extra;
                androidx.camera.core.h_2.j_2 current = tracker.currentRequest();
                // Both checks throw NullPointerException before b() is called, whether the tracker
                // has no current request or the passed request is null.
                Objects.requireNonNull(current);
                Objects.requireNonNull(request);
                current.b();
                return;
            case 5:
                camerabase.ObservableState state = (camerabase.ObservableState) this.payload;
                camerabase.ObservableState.StateObserver observer = (camerabase.ObservableState.StateObserver) this.extra;
                state.liveData.removeObserver(observer);
                return;
            case 6:
                androidx.lifecycle.n_2 queue = (androidx.lifecycle.n_2) this.payload;
                Runnable runnable = (Runnable) this.extra;
                // offer returns false when the queue refuses the runnable; a() is only reached
                // after a successful offer, and a refusal becomes an IllegalStateException.
                if (queue.d.offer(runnable)) {
                    queue.a();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables".toString());
            case 7:
                audiosink.AudioEventListener.Dispatcher dispatcher = (audiosink.AudioEventListener.Dispatcher) this.payload;
                playback.DecoderStats stats = (playback.DecoderStats) this.extra;
                dispatcher.getClass();
                synchronized (stats) {
                }
                audiosink.AudioEventListener eventListener = dispatcher.listener;
                int sdk = mediautil.MediaUtil.sdkLevel;
                eventListener.onDisabled(stats);
                return;
            case 8:
                events.EventTarget.Pending pending = (events.EventTarget.Pending) this.payload;
                events.EventTarget target = (events.EventTarget) this.extra;
                // Unpacks the two values held by the pending item and hands them to the target in
                // first, second order.
                target.handle(pending.first, pending.second);
                return;
            default:
                lazyproviders.DeferredProvider provider = (lazyproviders.DeferredProvider) this.payload;
                injection.ProviderSource source = (injection.ProviderSource) this.extra;
                // The delegate can move away from the NOT_PROVIDED marker only once, so a second
                // call on the same provider reaches the exception below.
                if (provider.delegate == lazyproviders.DeferredProvider.NOT_PROVIDED) {
                    androidx.activity.r_2 handler = null;
                    // The pending handler is read and cleared in the same locked block that sets
                    // the delegate, so it is handed out once and the field never holds a stale
                    // handler afterwards.
                    synchronized (provider) {
                        androidx.activity.r_2 pendingHandler = provider.pendingHandler;
                        provider.pendingHandler = null;
                        provider.delegate = source;
                        handler = pendingHandler;
                    }
                    handler.getClass();
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
        }
    }
}
