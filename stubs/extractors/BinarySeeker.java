// Stand-in: a declaration of media3's binary-search seeker (androidx.media3.extractor.BinarySearchSeeker,
// whose timestamp converter interface is protected in the served library), with only the converter
// interface that app.dispatch.ValueAdapter implements.
package extractors;

public final class BinarySeeker {
    private BinarySeeker() {
    }

    /** Converts a seek time in microseconds to the stream's own target time unit. */
    public interface TimeConverter {
        long convertTime(long timeUs);
    }
}
