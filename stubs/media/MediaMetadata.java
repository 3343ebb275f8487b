// Stand-in: media3's MediaMetadata as androidx/activity/q.java's R8-merged creator reads it (the
// Builder's fields, the bundle keys and the constructor, which are private in the served media3
// 1.4.1); the keys are the served ones, and the metadata it holds is the served
// androidx.media3.common.MediaMetadata built from the same values.
package media;

import android.net.Uri;
import android.os.Bundle;

public final class MediaMetadata implements Bundleable {

    public static final String FIELD_TITLE = key(0);
    public static final String FIELD_ARTIST = key(1);
    public static final String FIELD_ALBUM_TITLE = key(2);
    public static final String FIELD_ALBUM_ARTIST = key(3);
    public static final String FIELD_DISPLAY_TITLE = key(4);
    public static final String FIELD_SUBTITLE = key(5);
    public static final String FIELD_DESCRIPTION = key(6);
    public static final String FIELD_USER_RATING = key(8);
    public static final String FIELD_OVERALL_RATING = key(9);
    public static final String FIELD_ARTWORK_DATA = key(10);
    public static final String FIELD_ARTWORK_URI = key(11);
    public static final String FIELD_TRACK_NUMBER = key(12);
    public static final String FIELD_TOTAL_TRACK_COUNT = key(13);
    public static final String FIELD_FOLDER_TYPE = key(14);
    public static final String FIELD_IS_PLAYABLE = key(15);
    public static final String FIELD_RECORDING_YEAR = key(16);
    public static final String FIELD_RECORDING_MONTH = key(17);
    public static final String FIELD_RECORDING_DAY = key(18);
    public static final String FIELD_RELEASE_YEAR = key(19);
    public static final String FIELD_RELEASE_MONTH = key(20);
    public static final String FIELD_RELEASE_DAY = key(21);
    public static final String FIELD_WRITER = key(22);
    public static final String FIELD_COMPOSER = key(23);
    public static final String FIELD_CONDUCTOR = key(24);
    public static final String FIELD_DISC_NUMBER = key(25);
    public static final String FIELD_TOTAL_DISC_COUNT = key(26);
    public static final String FIELD_GENRE = key(27);
    public static final String FIELD_COMPILATION = key(28);
    public static final String FIELD_ARTWORK_DATA_TYPE = key(29);
    public static final String FIELD_STATION = key(30);
    public static final String FIELD_MEDIA_TYPE = key(31);
    public static final String FIELD_IS_BROWSABLE = key(32);
    public static final String FIELD_EXTRAS = key(1000);

    private static String key(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }

    public final androidx.media3.common.MediaMetadata metadata;

    /**
     * Builds a media3 MediaMetadata from the builder's values and reads go through metadata,
     * unlike media3, where MediaMetadata holds the values as its own fields.
     */
    public MediaMetadata(Builder b) {
        androidx.media3.common.MediaMetadata.Builder served = new androidx.media3.common.MediaMetadata.Builder()
                .setTitle(b.title).setArtist(b.artist).setAlbumTitle(b.albumTitle).setAlbumArtist(b.albumArtist)
                .setDisplayTitle(b.displayTitle).setSubtitle(b.subtitle).setDescription(b.description)
                .setUserRating(b.userRating != null ? b.userRating.rating : null)
                .setOverallRating(b.overallRating != null ? b.overallRating.rating : null)
                .setArtworkData(b.artworkData, b.artworkDataType).setArtworkUri(b.artworkUri)
                .setTrackNumber(b.trackNumber).setTotalTrackCount(b.totalTrackCount).setFolderType(b.folderType)
                .setIsBrowsable(b.isBrowsable).setIsPlayable(b.isPlayable)
                .setRecordingYear(b.recordingYear).setRecordingMonth(b.recordingMonth).setRecordingDay(b.recordingDay)
                .setReleaseYear(b.releaseYear).setReleaseMonth(b.releaseMonth).setReleaseDay(b.releaseDay)
                .setWriter(b.writer).setComposer(b.composer).setConductor(b.conductor)
                .setDiscNumber(b.discNumber).setTotalDiscCount(b.totalDiscCount)
                .setGenre(b.genre).setCompilation(b.compilation).setStation(b.station)
                .setMediaType(b.mediaType).setExtras(b.extras);
        this.metadata = served.build();
    }

    /**
     * The fields are set directly, with no setters, unlike media3's Builder, whose fields are
     * private and set through methods such as setTitle.
     */
    public static final class Builder {
        public CharSequence title, artist, albumTitle, albumArtist, displayTitle, subtitle, description;
        public Rating userRating, overallRating;
        public byte[] artworkData;
        public Integer artworkDataType;
        public Uri artworkUri;
        public Integer trackNumber, totalTrackCount, folderType;
        public Boolean isBrowsable, isPlayable;
        public Integer recordingYear, recordingMonth, recordingDay, releaseYear, releaseMonth, releaseDay;
        public CharSequence writer, composer, conductor;
        public Integer discNumber, totalDiscCount;
        public CharSequence genre, compilation, station;
        public Integer mediaType;
        public Bundle extras;
    }
}
