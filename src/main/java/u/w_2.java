/*
 * Runnable that dispatches on a kind code over two captured operands to unrelated tasks. One
 * finishes a surface after waiting on it, and another reads an observer's type under its lock
 * before calling a listener. Others forward a media event, pass a string to a dispatcher, post a
 * delayed task with a context on a main-looper handler, and notify player listeners of a state.
 * The default hides a list fragment's upwards arrow.
 */
package u;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.util.Size;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import b0.h0_2;

import java.util.Random;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment$onViewCreated$1$1;

import r5.c0_2;

import w5.f1_2;

import z.v0_2;

public final class w_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;

    public w_2(int kind, Object target, Object argument) {
        this.d = kind;
        this.e = target;
        this.f = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.d) {
            case 0: {
                ((x_2.a_2) this.e).getClass();
                throw null;
            }
            case 1:
                ((androidx.camera.core.q.e_2) this.e).a((androidx.camera.core.q.d_2) this.f);
                return;
            case 2: {
                h0_2 surface = (h0_2) this.e;
                Size size = h0_2.i;
                surface.getClass();
                try {
                    // get() blocks until surface.e completes. Only then is the static counter l
                    // decremented and f() called, so a failed wait skips both.
                    surface.e.get();
                    h0_2.l.decrementAndGet();
                    h0_2.k.get();
                    surface.f();
                    return;
                } catch (Exception e) {
                    surface.toString();
                    v0_2.a(6, "DeferrableSurface");
                    synchronized (surface.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, Boolean.valueOf(surface.c), Integer.valueOf(surface.b)), e);
                    }
                }
            }
            case 3: {
                r5.s_2 observer = (r5.s_2) this.e;
                r5.s_2.a_2 listener = (r5.s_2.a_2) this.f;
                int type;
                // The type is copied out under the lock on observer.c, and the listener is called
                // only after the lock is released.
                synchronized (observer.c) {
                    type = observer.d;
                }
                listener.a(type);
                return;
            }
            case 4: {
                f1_2.a_2 listener = (f1_2.a_2) this.e;
                Pair pair = (Pair) this.f;
                // The Pair is unpacked as an Integer and an f6.v_2.b_2 before being forwarded.
                listener.this$0.h.B((Integer) pair.first, (f6.v_2.b_2) pair.second);
                return;
            }
            case 5: {
                l6.o_2.a_2 dispatcher = (l6.o_2.a_2) this.e;
                String str = (String) this.f;
                dispatcher.getClass();
                int ignored = c0_2.a;
                dispatcher.b.d(str);
                return;
            }
            case 6: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.e;
                Context context = (Context) this.f;
                profileInstallerInitializer.getClass();
                Handler handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the draw is 0 to 999 and the delay lies between
                // 5000 and 5999 ms. For example, a draw of 250 posts the task after 5250 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new androidx.activity.b_2(4, context), nextInt + 5000);
                return;
            }
            case 7: {
                lj.i_2 player = (lj.i_2) this.e;
                lj.d_2 playerState = (lj.d_2) this.f;
                vl.k_2.f(player, "this$0");
                vl.k_2.f(playerState, "$playerState");
                lj.i_2.a_2 registry = player.a;
                // Each registered listener receives the registry's instance and the same captured
                // state, in the order getListeners returns them.
                for (mj.d_2 playerListener : registry.getListeners()) {
                    playerListener.onStateChange(registry.getInstance(), playerState);
                }
                return;
            }
            default: {
                YLEcConnectListFragment yLEcConnectListFragment = (YLEcConnectListFragment) this.e;
                YLEcConnectListFragment$onViewCreated$1$1 scrollListener = (YLEcConnectListFragment$onViewCreated$1$1) this.f;
                vl.k_2.f(yLEcConnectListFragment, "this$0");
                vl.k_2.f(scrollListener, "this$1");
                View view = yLEcConnectListFragment.getBinding().upwardsArrow;
                vl.k_2.e(view, "upwardsArrow");
                // The value 8 is View.GONE. The listener's isArrowVisible flag is cleared as well,
                // so it matches the hidden arrow.
                view.setVisibility(8);
                scrollListener.isArrowVisible = false;
                return;
            }
        }
    }
}
