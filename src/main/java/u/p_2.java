/*
 * Runnable that dispatches on a kind code to one of several tasks using two captured operands.
 * Kind 1 hands an image to a listener. Kind 2 processes a request and posts either the result or a
 * failure to the request's callback through an executor. Kind 4 passes counters to the
 * dispatcher's b. Kind 5 posts a task only when the owner's flag f is set. The default scrolls a
 * list to the fragment's saved position and reloads the item data.
 */
package u;

import android.widget.AbsListView;

import b0.u0_2;

import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;

import r5.c0_2;

import z.o0_2;

public final class p_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;

    public p_2(int kind, Object target, Object argument) {
        this.d = kind;
        this.e = target;
        this.f = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.d) {
            case 0: {
                ((r_2.a_2) this.e).getClass();
                throw null;
            }
            case 1: {
                androidx.camera.core.k_2 image = (androidx.camera.core.k_2) this.e;
                u0_2.a_2 listener = (u0_2.a_2) this.f;
                image.getClass();
                listener.b(image);
                return;
            }
            case 2: {
                a0.b_2 processor = (a0.b_2) this.e;
                a0.b_2.a_2 request = (a0.b_2.a_2) this.f;
                processor.getClass();
                // The callback is taken before processing, so both the success path and the
                // failure paths report to the same callback.
                a0.c_2 callback = request.b();
                try {
                    request.b().getClass();
                    androidx.camera.core.j_2 result = processor.a(request);
                    // The result is posted through the executor from tc.a_2.A() rather than
                    // delivered on this thread. Both failure paths do the same.
                    tc.a_2.A().execute(new t.y_2(3, callback, result));
                } catch (o0_2 e) {
                    tc.a_2.A().execute(new t.a0_2(3, callback, e));
                } catch (RuntimeException e) {
                    o0_2 failure = new o0_2(0, "Processing failed.", e);
                    tc.a_2.A().execute(new t.a0_2(3, callback, failure));
                }
                return;
            }
            case 3: {
                ((g6.a_2.a_3) this.e).getClass();
                int ignored = g6.a_2.k;
                throw null;
            }
            case 4: {
                l6.o_2.a_2 dispatcher = (l6.o_2.a_2) this.e;
                w5.f_2 counters = (w5.f_2) this.f;
                dispatcher.getClass();
                int ignored = c0_2.a;
                dispatcher.b.j(counters);
                return;
            }
            case 5: {
                hj.d_2 owner = (hj.d_2) this.e;
                hj.m_2 item = (hj.m_2) this.f;
                // When owner.f is false the item is dropped and nothing is posted.
                if (owner.f) {
                    t.y_2 task = new t.y_2(7, owner, item);
                    owner.a.b(task);
                }
                return;
            }
            default: {
                AbsListView absListView = (AbsListView) this.e;
                YLProductDetailVerticalFragment yLProductDetailVerticalFragment = (YLProductDetailVerticalFragment) this.f;
                vl.k_2.f(absListView, "$view");
                vl.k_2.f(yLProductDetailVerticalFragment, "this$0");
                // The scroll is requested before reloadItemData. Because smoothScrollToPosition
                // animates, the reload can start while the scroll is still running.
                absListView.smoothScrollToPosition(yLProductDetailVerticalFragment.scrollPosition);
                yLProductDetailVerticalFragment.reloadItemData();
                return;
            }
        }
    }
}
