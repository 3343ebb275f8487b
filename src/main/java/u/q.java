/*
 * Runnable that carries an extra int value alongside the kind code and two operands. Kind 1
 * delivers a listener-set event to each holder whose d flag is unset. Before delivering, it
 * records the value in the holder unless the value is -1, and sets the holder's c flag. The
 * default kind reports a DRM session acquisition and passes the int as its third argument.
 */
package u;

import android.util.Pair;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.concurrent.CopyOnWriteArraySet;

import w5.f1_2;

public final class q implements Runnable {
    public final int d;
    public final Object f;
    public final Object g;
    public final int e;

    public q(int value, int kind, Object target, Object argument) {
        this.d = kind;
        this.f = target;
        this.g = argument;
        this.e = value;
    }

    /**
     * This constructor always selects kind 1, which lines the set and event fields up with that
     * branch.
     */
    public q(CopyOnWriteArraySet listeners, int value, ListenerSet.Event event) {
        this.d = 1;
        this.f = listeners;
        this.e = value;
        this.g = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int value = this.e;
        switch (this.d) {
            case 0: {
                ((r_2.a_2) this.f).getClass();
                throw null;
            }
            case 1: {
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) this.f;
                ListenerSet.Event event = (ListenerSet.Event) this.g;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during delivery do not disturb the loop.
                for (r5.n_2.c_2 holder : (CopyOnWriteArraySet<r5.n_2.c_2>) listeners) {
                    if (!holder.d) {
                        // A value of -1 skips the recording step, but the holder is still flagged
                        // and still receives the event.
                        if (value != -1) {
                            holder.b.add(value);
                        }
                        holder.c = true;
                        event.invoke(holder.a);
                    }
                }
                return;
            }
            default: {
                f1_2.a_2 listener = (f1_2.a_2) this.f;
                Pair pair = (Pair) this.g;
                // The Pair must hold an Integer and a MediaPeriodId, or the casts fail.
                listener.this$0.h.onDrmSessionAcquired((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, value);
                return;
            }
        }
    }
}
