/*
 * Collects small stateless helpers and single-method implementations for several callback
 * interfaces: string concatenation, hash mixing and code-to-name lookups as statics, plus a filter
 * method that always returns false, a timeout error mapper, a bundle-to-commands decoder, a signed
 * linearization curve and a white color filter supplier.
 */
package androidx.activity;

import analytics.PlaybackListener;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import conversion.Converter;

import com.google.android.datatransport.Encoding;

import eventstore.EventStore;

import functional.Function;

import java.util.ArrayList;

import li.yapp.sdk.features.freelayout.view.YLBioViewHolder;

import metadata.FrameFilter;

import observers.ObserverRegistry;

import playback.Bundled;
import playback.FlagSet;
import playback.PlayerInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class i_2 implements Function, Bundled.Creator, Converter.Operator, EventStore.Operation, FrameFilter, ObserverRegistry.Listener {

    /**
     * Neither constructor stores its arguments, so every instance behaves the same.
     */
    public i_2(int i) {
    }

    public i_2(PlaybackListener.EventTime eventTime, int i, int i2) {
    }

    /**
     * Returns the builder's full contents, including any text it held before; an empty builder
     * with "a", "b", "c" gives "abc".
     */
    public static String e(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Throws ClassCastException for any non-null argument; null returns normally.
     */
    public static void f(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Int arithmetic wraps on overflow. Example: "a" hashes to 97, so b("a", 1, 31) is (97 + 1) *
     * 31 = 3038.
     */
    public static int b(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Codes 1 to 3 map to names; any other code, including 0, yields the four-letter string
     * "null", never a null reference.
     */
    public static String g(int i) {
        switch (i) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            case 3:
                return "AUTH_ERROR";
            default:
                return "null";
        }
    }

    public static String h(int i) {
        switch (i) {
            case 1:
                return "Wrap";
            case 2:
                return "Expand";
            default:
                return "null";
        }
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public Object apply(Object obj) {
        // The Throwable is wrapped, never returned: apply always throws a SynchronizationException
        // carrying it as cause.
        Throwable th = (Throwable) obj;
        Encoding encoding = EventStore.ENCODING;
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }

    @Override
    public Bundled c(Bundle bundle) {
        PlayerInfo.Commands commands;
        // A missing list yields the shared EMPTY commands; otherwise each integer becomes a true
        // flag, and a repeated integer just sets the same flag again.
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(PlayerInfo.Commands.KEY_COMMANDS);
        if (integerArrayList == null) {
            commands = PlayerInfo.Commands.EMPTY;
        } else {
            SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
            for (int i = 0; i < integerArrayList.size(); i++) {
                sparseBooleanArray.append(integerArrayList.get(i).intValue(), true);
            }
            commands = new PlayerInfo.Commands(new FlagSet(sparseBooleanArray));
        }
        return commands;
    }

    // sRGB-style linearization, applied to the magnitude and keeping the sign
    @Override
    public double d(double d) {
        double pow;
        // Example: -0.5 has magnitude 0.5, at or above 0.04045, so pow(0.5 * 0.94787 + 0.05213,
        // 2.4) is about 0.214 and the result is -0.214; 0.02 falls below the threshold and becomes
        // about 0.00155.
        double abs = d < 0.0d ? -d : d;
        if (abs >= 0.04045d) {
            pow = Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d);
        } else {
            pow = abs * 0.07739938080495357d;
        }
        return Math.copySign(pow, d);
    }

    @Override
    public PorterDuffColorFilter getValue() {
        YLBioViewHolder.Companion companion = YLBioViewHolder.Companion;
        // A new filter on every call; -1 as an ARGB int is opaque white, applied with SRC_ATOP.
        return new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }
}
