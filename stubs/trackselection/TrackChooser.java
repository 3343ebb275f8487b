// Stand-in: a declaration of the private parts of media3's DefaultTrackSelector (its format value
// ordering, TrackInfo with its Factory, and VideoTrackInfo), which the served library does not
// expose, with only the members that media.player.internal.MultiTaskHandler calls.
package trackselection;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.collect.Ordering;

import java.util.List;

public final class TrackChooser {
    /** Orders format values ascending, with Format.NO_VALUE before every known value. */
    public static final Ordering<Integer> INTEGER_RANKING = Ordering.from((first, second) ->
            first == Format.NO_VALUE
                    ? (second == Format.NO_VALUE ? 0 : -1)
                    : (second == Format.NO_VALUE ? 1 : (first - second)));

    private TrackChooser() {
    }

    /** One track of a track group, as a candidate for selection. */
    public abstract static class TrackCandidate {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Format format;

        protected TrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.getFormat(trackIndex);
        }

        /** Makes the candidates of one track group. */
        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    /** A video track candidate with the facts its selection is made from. */
    public static final class VideoCandidate extends TrackCandidate {
        public final DefaultTrackSelector.Parameters parameters;
        public final int formatSupport;
        public final int mixedMimeTypeAdaptationSupport;
        public final boolean isSuitableForViewport;

        public VideoCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex,
                DefaultTrackSelector.Parameters parameters, int formatSupport,
                int mixedMimeTypeAdaptationSupport, boolean isSuitableForViewport) {
            // This only stores its arguments, while media3's VideoTrackInfo also derives the facts
            // it ranks by from the format and parameters, such as whether the format is within the
            // maximum constraints.
            super(rendererIndex, trackGroup, trackIndex);
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
            this.isSuitableForViewport = isSuitableForViewport;
        }
    }
}
