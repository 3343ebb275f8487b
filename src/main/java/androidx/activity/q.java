/*
 * Groups unrelated stateless static helpers with two factory implementations: an ExtractorsFactory
 * that yields a single Mp4Extractor, and a Bundleable.Creator that rebuilds MediaMetadata from a
 * Bundle. The helpers do small arithmetic, string joining, single-entry map building, Compose
 * group setup and int-to-name lookups.
 */
package androidx.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.Composer;

import androidx.media3.extractor.mp4.Mp4Extractor;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.lang.annotation.Annotation;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import media.Bundleable;
import media.MediaMetadata;
import media.Rating;

public final class q implements ExtractorsFactory, Bundleable.Creator {

    /**
     * Shifts value by start, scales it, then adds offset; for example, b(5, 2, 3, 1) = (5-2)*3+1 =
     * 10.
     */
    public static float b(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so e(true, 0, 31) = 1231*31 =
     * 38161; int overflow wraps silently.
     */
    public static int e(boolean flag, int base, int multiplier) {
        return (Boolean.hashCode(flag) + base) * multiplier;
    }

    /**
     * Concatenates the three parts with the number in decimal, so f("a", 3, "b") gives "a3b".
     */
    public static String f(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * Returns a new mutable map whose single entry maps type to binding.
     */
    public static HashMap g(Class type, Annotation binding) {

        final HashMap serverPresetsMap = new HashMap<>();
        serverPresetsMap.put( type, binding );
        return serverPresetsMap;
    }

    /**
     * Null-checks the three arguments, reporting each under the name passed with it, then opens a
     * restart group with key on composer and returns what startRestartGroup returns.
     */
    public static Composer h(ViewBlueprint blueprint, String blueprintName, Modifier modifier, String modifierName,
            AtomInterface atomInterface, String atomInterfaceName, Composer composer, int key) {
        Intrinsics.checkNotNullParameter(blueprint, blueprintName);
        Intrinsics.checkNotNullParameter(modifier, modifierName);
        Intrinsics.checkNotNullParameter(atomInterface, atomInterfaceName);
        return composer.startRestartGroup(key);
    }

    /**
     * Covers 1 to 4 only; any other int, including 0 and negative values, returns the four-letter
     * string "null" rather than a null reference.
     */
    public static String i(int format) {
        if (format == 1) {
            return "PRIV";
        }
        if (format == 2) {
            return "YUV";
        }
        if (format == 3) {
            return "JPEG";
        }
        if (format == 4) {
            return "RAW";
        }
        return "null";
    }

    /**
     * Covers 1 to 10; any other value returns the string "null", not a null reference.
     */
    public static String j(int token) {
        if (token == 1) {
            return "BEGIN_ARRAY";
        }
        if (token == 2) {
            return "END_ARRAY";
        }
        if (token == 3) {
            return "BEGIN_OBJECT";
        }
        if (token == 4) {
            return "END_OBJECT";
        }
        if (token == 5) {
            return "NAME";
        }
        if (token == 6) {
            return "STRING";
        }
        if (token == 7) {
            return "NUMBER";
        }
        if (token == 8) {
            return "BOOLEAN";
        }
        if (token == 9) {
            return "NULL";
        }
        if (token == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * Covers 1 to 5; any other value returns the string "null".
     */
    public static String k(int state) {
        if (state == 1) {
            return "PENDING_OPEN";
        }
        if (state == 2) {
            return "OPENING";
        }
        if (state == 3) {
            return "OPEN";
        }
        if (state == 4) {
            return "CLOSING";
        }
        if (state == 5) {
            return "CLOSED";
        }
        return "null";
    }

    @Override
    public Extractor[] createExtractors() {
        // Builds a new array holding a new extractor on each call, so separate calls never share
        // instances.
        return new Extractor[] { new Mp4Extractor() };
    }

    /**
     * Reads each field under its MediaMetadata key. Object-valued fields are read directly and
     * come back null when the key is absent, while int and boolean fields are set only when their
     * key is present, because a plain getInt or getBoolean would give 0 or false for a missing
     * key.
     */
    @Override public Bundleable fromBundle( Bundle bundle ) {

        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        builder.title = bundle.getCharSequence(MediaMetadata.FIELD_TITLE);
        builder.artist = bundle.getCharSequence(MediaMetadata.FIELD_ARTIST);
        builder.albumTitle = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_TITLE);
        builder.albumArtist = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_ARTIST);
        builder.displayTitle = bundle.getCharSequence(MediaMetadata.FIELD_DISPLAY_TITLE);
        builder.subtitle = bundle.getCharSequence(MediaMetadata.FIELD_SUBTITLE);
        builder.description = bundle.getCharSequence(MediaMetadata.FIELD_DESCRIPTION);

        final byte[] artworkData = bundle.getByteArray(MediaMetadata.FIELD_ARTWORK_DATA);

        final String artworkDataTypeKey = MediaMetadata.FIELD_ARTWORK_DATA_TYPE;
        // Boxed so that a missing key yields null instead of 0.
        final Integer artworkPictureType = bundle.containsKey(artworkDataTypeKey)
                ? bundle.getInt(artworkDataTypeKey)
                : null;

        // Array clone gives the builder its own copy of the artwork bytes rather than the array
        // held in the bundle.
        builder.artworkData = artworkData != null ? artworkData.clone() : null;
        builder.artworkDataType = artworkPictureType;

        builder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.FIELD_ARTWORK_URI);

        builder.writer = bundle.getCharSequence(MediaMetadata.FIELD_WRITER);
        builder.composer = bundle.getCharSequence(MediaMetadata.FIELD_COMPOSER);
        builder.conductor = bundle.getCharSequence(MediaMetadata.FIELD_CONDUCTOR);

        builder.genre = bundle.getCharSequence(MediaMetadata.FIELD_GENRE);
        builder.compilation = bundle.getCharSequence(MediaMetadata.FIELD_COMPILATION);
        builder.station = bundle.getCharSequence(MediaMetadata.FIELD_STATION);
        builder.extras = bundle.getBundle(MediaMetadata.FIELD_EXTRAS);

        final String userRatingKey = MediaMetadata.FIELD_USER_RATING;
        // A rating is decoded through Rating.CREATOR only when the key exists and holds a non-null
        // Bundle; otherwise it stays unset.
        if ( bundle.containsKey(userRatingKey) ) {
            final Bundle bundle2 = bundle.getBundle(userRatingKey);
            if (bundle2 != null) (builder).userRating = (Rating) Rating.CREATOR.fromBundle(bundle2);
        }

        final String overallRatingKey = MediaMetadata.FIELD_OVERALL_RATING;
        if ( bundle.containsKey(overallRatingKey) ) {
            final Bundle bundle3 = bundle.getBundle(overallRatingKey);
            if (bundle3 != null) (builder).overallRating = (Rating) Rating.CREATOR.fromBundle(bundle3);
        }

        final String trackNumberKey = MediaMetadata.FIELD_TRACK_NUMBER;
        // The same presence check repeats for each remaining numeric or boolean field down to the
        // media type.
        if ( bundle.containsKey(trackNumberKey) ) (builder).trackNumber = bundle.getInt(trackNumberKey);

        final String totalTrackCountKey = MediaMetadata.FIELD_TOTAL_TRACK_COUNT;
        if ( bundle.containsKey(totalTrackCountKey) ) (builder).totalTrackCount = bundle.getInt(totalTrackCountKey);

        final String folderTypeKey = MediaMetadata.FIELD_FOLDER_TYPE;
        if ( bundle.containsKey(folderTypeKey) ) (builder).folderType = bundle.getInt(folderTypeKey);

        final String isBrowsableKey = MediaMetadata.FIELD_IS_BROWSABLE;
        if ( bundle.containsKey(isBrowsableKey) ) (builder).isBrowsable = bundle.getBoolean(isBrowsableKey);

        final String isPlayableKey = MediaMetadata.FIELD_IS_PLAYABLE;
        if ( bundle.containsKey(isPlayableKey) ) (builder).isPlayable = bundle.getBoolean(isPlayableKey);

        final String recordingYearKey = MediaMetadata.FIELD_RECORDING_YEAR;
        if ( bundle.containsKey(recordingYearKey) ) (builder).recordingYear = bundle.getInt(recordingYearKey);

        final String recordingMonthKey = MediaMetadata.FIELD_RECORDING_MONTH;
        if ( bundle.containsKey(recordingMonthKey) ) (builder).recordingMonth = bundle.getInt(recordingMonthKey);

        final String recordingDayKey = MediaMetadata.FIELD_RECORDING_DAY;
        if ( bundle.containsKey(recordingDayKey) ) (builder).recordingDay = bundle.getInt(recordingDayKey);

        final String releaseYearKey = MediaMetadata.FIELD_RELEASE_YEAR;
        if ( bundle.containsKey(releaseYearKey) ) (builder).releaseYear = bundle.getInt(releaseYearKey);

        final String releaseMonthKey = MediaMetadata.FIELD_RELEASE_MONTH;
        if ( bundle.containsKey(releaseMonthKey) ) (builder).releaseMonth = bundle.getInt(releaseMonthKey);

        final String releaseDayKey = MediaMetadata.FIELD_RELEASE_DAY;
        if ( bundle.containsKey(releaseDayKey) ) (builder).releaseDay = bundle.getInt(releaseDayKey);

        final String discNumberKey = MediaMetadata.FIELD_DISC_NUMBER;
        if ( bundle.containsKey(discNumberKey) ) (builder).discNumber = bundle.getInt(discNumberKey);

        final String totalDiscCountKey = MediaMetadata.FIELD_TOTAL_DISC_COUNT;
        if ( bundle.containsKey(totalDiscCountKey) ) (builder).totalDiscCount = bundle.getInt(totalDiscCountKey);

        final String mediaTypeKey = MediaMetadata.FIELD_MEDIA_TYPE;
        if ( bundle.containsKey(mediaTypeKey) ) (builder).mediaType = bundle.getInt(mediaTypeKey);

        // Fields never set keep whatever the builder starts with.
        return new MediaMetadata(builder);
    }
}
