/*
 * Implements three callback interfaces with one class whose fields mean different things per
 * interface. create treats first as track-selector parameters and second as per-group support
 * flags, and builds one video candidate per track in a group. It marks which candidates stay
 * within a pixel limit derived from the viewport. invoke forwards a VideoSize to
 * onVideoSizeChanged unless kind is 0. attachCompleter either schedules camera initialization on
 * the runtime's executor or parks the future's completer in an AtomicReference, depending on kind.
 */
package media.player.internal;

import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import camera.CameraRuntime;
import camera.InitTask;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.common.collect.UnmodifiableListIterator;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import trackselection.TrackChooser;

/**
 * kind selects the branch in invoke and attachCompleter; first and second hold the arguments for that branch.
 */
public final class MultiTaskHandler implements ListenerSet.Event, TrackChooser.TrackCandidate.Factory, CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // trackselection.TrackChooser.TrackCandidate.Factory
    public final ImmutableList create(int groupIndex, TrackGroup trackSet, int[] supports) {
        DefaultTrackSelector.Parameters settings = (DefaultTrackSelector.Parameters) this.first;
        int[] groupSupports = (int[]) this.second;
        Ordering<Integer> ranking = TrackChooser.INTEGER_RANKING;
        // supports is indexed by track within the group, while the second array is indexed by
        // group, so groupIndex must be valid for it.
        int groupSupport = groupSupports[groupIndex];
        int viewportWidth = settings.viewportWidth;
        int viewportHeight;
        int maxPixels;
        // Without both viewport dimensions set, maxPixels stays at MAX_VALUE and every candidate
        // counts as within the limit.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = settings.viewportHeight) != Integer.MAX_VALUE) {
            // Smallest pixel count among formats that still fill the viewport
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < trackSet.length; index++) {
                Format format = trackSet.getFormat(index);
                int width = format.width;
                // Formats with unknown or non-positive width or height cannot set the limit.
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int fitHeight;
                        int fitWidth;
                        // If orientation may change and the format's landscape or portrait shape
                        // differs from the viewport's, the viewport is rotated. For example, a
                        // 1080x1920 format against a 1920x1080 viewport is fitted into 1080 wide
                        // by 1920 high.
                        if (settings.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            fitHeight = viewportWidth;
                            fitWidth = viewportHeight;
                        } else {
                            fitWidth = viewportWidth;
                            fitHeight = viewportHeight;
                        }
                        int widthTimesHeight = width * fitHeight;
                        int heightTimesWidth = height * fitWidth;
                        Point point;
                        // Cross-multiplying compares aspect ratios without division. If the format
                        // is relatively wider, it is scaled to the full viewport width; otherwise
                        // it is scaled to the full height. Both use ceiling division.
                        if (widthTimesHeight >= heightTimesWidth) {
                            int sdkVersion = Util.SDK_INT;
                            // Example with a 1920x1080 viewport and a 1920x1080 format: the
                            // products are equal, and scaledHeight is (2073600 + 1919) / 1920 =
                            // 1080, giving a point of 1920x1080.
                            int scaledHeight = (heightTimesWidth + width - 1) / width;
                            point = new Point(fitWidth, scaledHeight);
                        } else {
                            int sdkVersion = Util.SDK_INT;
                            // Example with a 1000x750 format in a 1920x1080 viewport: 1080000 is
                            // less than 1440000, and scaledWidth is ceil(1080000 / 750) = 1440,
                            // giving a point of 1440x1080.
                            int scaledWidth = (widthTimesHeight + height - 1) / height;
                            point = new Point(scaledWidth, fitHeight);
                        }
                        int formatWidth = format.width;
                        int pixels = formatWidth * height;
                        // A format qualifies when each side reaches at least 98% of the fitted
                        // size, truncated. For a fitted 1920x1080 that means at least 1881x1058,
                        // so 1920x1080 qualifies with 2073600 pixels but 1280x720 does not.
                        if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        UnmodifiableListIterator emptyCursor = ImmutableList.of().listIterator();
        ImmutableList.Builder builder = new ImmutableList.Builder<>();
        for (int index = 0; index < trackSet.length; index++) {
            Format format = trackSet.getFormat(index);
            int width = format.width;
            int height;
            int pixels;
            // A width or height of -1 makes the pixel count unknown.
            if (width != -1 && (height = format.height) != -1) {
                pixels = width * height;
            } else {
                pixels = -1;
            }
            // With a limit in force, formats of unknown size are outside it. For a limit of
            // 2073600, 1280x720 (921600) is within it and 3840x2160 is not.
            boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
            int support = supports[index];
            builder.add(new TrackChooser.VideoCandidate(groupIndex, trackSet, index, settings, support, groupSupport, withinLimit));
        }
        return builder.build();
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Only a non-zero kind reads second, and it must then hold a VideoSize.
        switch (this.kind) {
            case 0:
                ((MediaPlayerListener) obj).getClass();
                return;
            default:
                VideoSize dimensions = (VideoSize) this.second;
                ((MediaPlayerListener) obj).onVideoSizeChanged(dimensions);
                int width = dimensions.width;
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer handle) {
        // The returned string is the tag the future adapter attaches to the future. The two kinds
        // use first and second as different types.
        switch (this.kind) {
            case 0:
                CameraRuntime runtime = (CameraRuntime) this.first;
                Context context = (Context) this.second;
                Executor executor = runtime.executor;
                // The start time is captured here, before the task is queued, and handed to
                // InitTask along with the completer, which that task is left to resolve.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(runtime, context, executor, handle, elapsedRealtime));
                return "CameraX initInternal";
            default:
                AtomicReference atomicReference = (AtomicReference) this.first;
                String str = (String) this.second;
                // Storing the completer lets whoever holds the reference complete or cancel the
                // future later. For second equal to "load", the tag is "load-cancellation".
                atomicReference.set(handle);
                return str + "-cancellation";
        }
    }
}
