/*
 * Runs one of ten deferred actions, chosen by the integer tag d, against the single object e that
 * the constructor stores. Each case casts e to the type it needs, so a tag paired with an object
 * of another type fails with a ClassCastException only when run executes. The cases refresh a
 * menu, toggle an overlay, complete a listener, dispose a dispatcher entry, start a one-thread
 * background task, recompute database-backed live data, post a scan timeout result, dismiss a
 * dialog, fade out an image and run a fragment's delayed task.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.room.InvalidationTracker;

import app.dispatch.ContextProvider;

import events.Dispatcher;
import events.Handle;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;

import results.ResultDispatcher;

import runtime.KotlinIntrinsics;

import tasks.ContextRunnable;

public final class b_2 implements Runnable {
    /**
     * Selects the case that run executes; fixed at construction.
     */
    public final int d;
    /**
     * Target of the action; its runtime type must match what the chosen case casts it to.
     */
    public final Object e;

    public b_2(int i, Object obj) {
        this.d = i;
        this.e = obj;
    }

    @Override
    public final void run() {
        int i = this.d;
        boolean z = false;
        Object obj = this.e;
        switch (i) {
            case 0:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            case 1:
                ContextProvider.Scope.Task task = (ContextProvider.Scope.Task) obj;
                // A cancelled task is skipped entirely, so neither the call to l nor the overlay
                // change happens.
                if (!task.cancelled) {
                    // z becomes true only when the provider's state equals 6, and it is passed to
                    // l together with null before the overlay is updated.
                    if (task.scope.provider.state == 6) {
                        z = true;
                    }
                    com.google.gson.internal.b_2.l(null, z);
                    // The scope's readiness picks the branch: ready shows the overlay and not
                    // ready hides it, both with the argument true.
                    if (task.scope.isReady()) {
                        task.scope.provider.showOverlay(true);
                        return;
                    } else {
                        task.scope.provider.hideOverlay(true);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                ((ResultDispatcher.Listener) obj).complete(null);
                return;
            case 3:
                Dispatcher.Entry entry = (Dispatcher.Entry) obj;
                // The disposed flag makes disposal happen once, so a second run on the same entry
                // falls through. The handle is released with the entry's key only when one is set,
                // then the entry leaves its owner's list and is marked disposed last.
                if (!entry.disposed) {
                    Handle handle = entry.handle;
                    if (handle != null) {
                        handle.release(entry.key);
                    }
                    entry.owner.entries.remove(entry);
                    entry.disposed = true;
                    return;
                }
                return;
            case 4:
                // Every run builds a fresh pool with no core threads, at most one worker and an
                // unbounded queue; with a zero keep-alive the worker ends as soon as the queue is
                // empty, so no thread stays behind after the task.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new ContextRunnable((Context) obj, 1));
                return;
            case 5:
                androidx.room.u_2 computableLiveData = (androidx.room.u_2) obj;
                int i2 = androidx.room.u_2.v;
                KotlinIntrinsics.checkNotNullParameter(computableLiveData, "this$0");
                boolean z2 = false;
                // s flips from false to true once, so the observer p is registered with the
                // invalidation tracker only on the first run for this instance.
                if (computableLiveData.s.compareAndSet(false, true)) {
                    androidx.room.t_2 observer = computableLiveData.p;
                    InvalidationTracker invalidationTracker = computableLiveData.l.getInvalidationTracker();
                    invalidationTracker.getClass();
                    KotlinIntrinsics.checkNotNullParameter(observer, "observer");
                    invalidationTracker.a(new InvalidationTracker.e_2(invalidationTracker, observer));
                }
                // r serves as a computing flag and q as an invalid flag. A pass that wins r drains
                // q: while q can be swapped from true to false, o is called again, so an
                // invalidation arriving during a call causes one more call before posting. Only a
                // pass that computed posts, and r is cleared on success and on failure. The outer
                // loop repeats when it computed and q was set again after the inner loop ended; a
                // run that finds r already taken exits at once.
                do {
                    if (computableLiveData.r.compareAndSet(false, true)) {
                        try {
                            z2 = false;
                            Object obj2 = null;
                            while (computableLiveData.q.compareAndSet(true, false)) {
                                try {
                                    obj2 = computableLiveData.o.call();
                                    z2 = true;
                                } catch (Exception e2) {
                                    // Any exception from o is rethrown unchecked with the cause
                                    // attached, and the outer handler still clears r.
                                    throw new RuntimeException("Exception while computing database live data.", e2);
                                }
                            }
                            if (z2) {
                                computableLiveData.postValue(obj2);
                            }
                            computableLiveData.r.set(false);
                        } catch (Throwable th) {
                            computableLiveData.r.set(false);
                            throw th;
                        }
                    } else {
                        z2 = false;
                    }
                } while (z2 && computableLiveData.q.get());
                return;
            case 6:
                com.journeyapps.barcodescanner.b_2 captureManager = (com.journeyapps.barcodescanner.b_2) obj;
                captureManager.getClass();
                // Result code 0 is Activity.RESULT_CANCELED; the intent carries the SCAN action
                // with TIMEOUT set to true, and is set on the object in field a before method a is
                // called.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                captureManager.a.setResult(0, intent);
                captureManager.a();
                return;
            case 7:
                YLSlideFadeDialog yLSlideFadeDialog = (YLSlideFadeDialog) obj;
                YLSlideFadeDialog.Companion companion = YLSlideFadeDialog.Companion;
                KotlinIntrinsics.checkNotNullParameter(yLSlideFadeDialog, "this$0");
                yLSlideFadeDialog.dismiss();
                return;
            case 8:
                YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment = (YLHomeFlipAnimationFragment) obj;
                KotlinIntrinsics.checkNotNullParameter(yLHomeFlipAnimationFragment, "this$0");
                // A null infoImageView means the lateinit property was never set, so Kotlin's
                // uninitialized-property exception is thrown and the following throw is never
                // reached.
                ImageView imageView = yLHomeFlipAnimationFragment.infoImageView;
                if (imageView != null) {
                    YLHomeFlipAnimationFragment._access$fadeOut(yLHomeFlipAnimationFragment, imageView);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("infoImageView");
                    throw null;
                }
            // Any tag other than 0 to 8 lands here.
            default:
                ((YLStampcardFragment) obj).runDelayedTask();
                return;
        }
    }
}
