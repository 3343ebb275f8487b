/*
 * Runnable that captures four values and a kind code, then switches on the kind in run. Any kind
 * other than 0 forwards a load-started event: it unpacks an Integer and a MediaPeriodId from a
 * Pair and passes them to onLoadStarted on the outer instance's h.
 */
package u;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import w5.f1_2;

public final class g_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public g_2(Object target, Object first, Object second, Object third, int kind) {
        this.d = kind;
        this.e = target;
        this.f = first;
        this.g = second;
        this.h = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.d) {
            case 0:
                ((h_2.a_2) this.e).getClass();
                throw null;
            default:
                // For this branch, f must be a Pair of Integer and MediaPeriodId, g must be the
                // LoadEventInfo and h must be the MediaLoadData, or the casts fail.
                f1_2.a_2 listener = (f1_2.a_2) this.e;
                Pair pair = (Pair) this.f;
                listener.this$0.h.onLoadStarted((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, (LoadEventInfo) this.g, (MediaLoadData) this.h);
                return;
        }
    }
}
