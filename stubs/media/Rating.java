// Stand-in: media3's Rating as of its Bundleable era (served 1.4.1 has no Rating.CREATOR), as
// androidx/activity/q.java reads it; it holds the served androidx.media3.common.Rating it stands for.
package media;

import android.os.Bundle;

/**
 * Wraps a media3 Rating, whereas media3's Rating is abstract with one subclass per kind.
 */
public final class Rating implements Bundleable {

    /** Reads a rating bundle through the served Rating.fromBundle. */
    public static final Bundleable.Creator<Rating> CREATOR =
            bundle -> new Rating(androidx.media3.common.Rating.fromBundle(bundle));

    public final androidx.media3.common.Rating rating;

    public Rating(androidx.media3.common.Rating rating) {
        this.rating = rating;
    }
}
