package app.dispatch;

import android.graphics.ColorSpace;

public final class ValueAdapter implements CaptureHooks.Hook, graphics.ColorModel.DoubleTransform, futures.FutureHolder.Resolver,
        colormath.DoubleOperation, mediautil.ListenerGroup.Event, extractors.BinarySeeker.TimeConverter, callbacks.CallbackList.Event {
    public final int kind;
    public final Object target;

    public ValueAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long convertTime(long value) {
        extractors.StreamMetadata metadata = (extractors.StreamMetadata) this.target;
        // Converts microseconds to a sample index, clamped to the last sample. Example: 500000 us
        // at 44100 Hz is 22050, then clamped to totalSamples - 1.
        return mediautil.MediaUtil.clamp((value * ((long) metadata.sampleRate)) / 1000000, 0, metadata.totalSamples - 1);
    }

    @Override
    public final double transform(double value) {
        return ((ColorSpace.Rgb) ((ColorSpace) this.target)).getOetf().applyAsDouble(value);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 4:
                int marker = playback.PlayerEngine.instanceMarker;
                ((media.PlayerApi.Listener) obj).onPlayerErrorChanged(((playback.PlaybackSnapshot) this.target).error);
                return;
            default:
                ((media.PlayerApi.Listener) obj).onCues((subtitles.CaptionGroup) this.target);
                return;
        }
    }

    @Override // futures.FutureHolder.Resolver
    public final String resolve(futures.FutureHolder.Completer completer) {
        androidx.camera.core.m_2 reader = (androidx.camera.core.m_2) this.target;
        // The completer is stored under the reader's lock so the code that completes the close
        // sees it consistently.
        synchronized (reader.a) {
            reader.k = completer;
        }
        return "ProcessingImageReader-close";
    }
}
