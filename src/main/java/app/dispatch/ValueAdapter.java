/*
 * Adapts one target object to several single-method interfaces; each method casts target to the
 * type it needs, so an instance must be built with a target that matches the method that will be
 * called. invoke(Object) sends a player error to the listener when kind is 4 and the cue group for
 * any other kind.
 */
package app.dispatch;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.FlacStreamMetadata;

public final class ValueAdapter implements app.support.CameraCaptureController.FrameListener, DoubleFunction, CallbackToFutureAdapter.Resolver,
        colormath.DoubleOperation, ListenerSet.Event, extractors.BinarySeeker.TimeConverter, callbacks.CallbackList.Event {
    public final int kind;
    public final Object target;

    public ValueAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long convertTime(long value) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // Treats value as microseconds and converts it to a sample index clamped to the stream's
        // range: at 44100 Hz, 2,000,000 gives 88200, which becomes 49999 when totalSamples is
        // 50000.
        return Util.constrainValue((value * ((long) metadata.sampleRate)) / 1000000, 0, metadata.totalSamples - 1);
    }

    @Override
    public final double invoke(double value) {
        // Applies the transfer function of the target RGB color space; a target that is not
        // ColorSpace.Rgb fails the cast.
        return ((ColorSpace.Rgb) ((ColorSpace) this.target)).getOetf().applyAsDouble(value);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 4:
                int marker = playback.PlayerEngine.instanceMarker;
                ((Player.Listener) obj).onPlayerErrorChanged(((playback.PlaybackSnapshot) this.target).error);
                return;
            default:
                ((Player.Listener) obj).onCues((CueGroup) this.target);
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        androidx.camera.core.m_2 reader = (androidx.camera.core.m_2) this.target;
        synchronized (reader.a) {
            reader.k = completer;
        }
        // The completer is stored while holding the reader's lock object, and the returned string
        // labels the future.
        return "ProcessingImageReader-close";
    }
}
