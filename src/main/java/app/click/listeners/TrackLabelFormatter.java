/*
 * Builds a display label for a media3 track Format. getTrackName first settles the track type,
 * from sampleMimeType or else from codecs, dimensions and audio fields. Video labels combine role,
 * resolution and bitrate; audio labels combine language with role, channel layout and bitrate;
 * other tracks use the language label alone. Every piece goes through joinLabels, which skips
 * empty parts and merges the rest with the exo_item_list string, and an empty final result becomes
 * the exo_track_unknown string.
 */
package app.click.listeners;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

import li.yapp.sdk.R;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import androidx.media3.ui.TrackNameProvider;

public final class TrackLabelFormatter implements TrackNameProvider {
    public final Resources resources;

    public TrackLabelFormatter(Resources resources) {
        resources.getClass();
        this.resources = resources;
    }

    @Override
    public final String getTrackName(Format format) {
        String audioType;
        String videoType;
        String candidate;
        // A value of -1 means MimeTypes could not classify sampleMimeType; 1 and 2 are the audio
        // and video track types checked below.
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        int height = format.height;
        int channelCount = format.channelCount;
        int width = format.width;
        if (trackType == -1) {
            String codecs = format.codecs;
            if (codecs == null) {
                videoType = null;
            } else {
                // Scans the codecs in order and takes the first one that maps to a video MIME
                // type, so a video codec anywhere in the list wins over audio codecs.
                String[] codecList = Util.splitCodecs(codecs);
                int length = codecList.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        candidate = null;
                        break;
                    }
                    candidate = MimeTypes.getMediaMimeType(codecList[index]);
                    if (candidate != null && MimeTypes.isVideo(candidate)) {
                        break;
                    }
                    index++;
                }
                videoType = candidate;
            }
            if (videoType != null) {
                trackType = 2;
            } else {
                if (codecs == null) {
                    audioType = null;
                } else {
                    String[] codecList = Util.splitCodecs(codecs);
                    int length = codecList.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            audioType = null;
                            break;
                        }
                        audioType = MimeTypes.getMediaMimeType(codecList[index]);
                        if (audioType != null && MimeTypes.isAudio(audioType)) {
                            break;
                        }
                        index++;
                    }
                }
                // The fallback order is as follows. An audio codec makes the track audio.
                // Otherwise any known width or height makes it video. With neither a channel count
                // nor a sample rate, it stays unknown; otherwise it is audio. For these fields, -1
                // means no value.
                if (audioType != null) {
                    trackType = 1;
                } else if (width != -1 || height != -1) {
                    trackType = 2;
                } else if (channelCount == -1 && format.sampleRate == -1) {
                    trackType = -1;
                } else {
                    trackType = 1;
                }
            }
        }
        String text = "";
        Resources resources = this.resources;
        String label;
        if (trackType == 2) {
            String[] parts = new String[3];
            parts[0] = getRoleLabel(format);
            // Resolution is added only when both dimensions are known; for example, 1920 and 1080
            // fill the exo_track_resolution pattern.
            if (width != -1 && height != -1) {
                text = resources.getString(R.string.exo_track_resolution, new Object[]{Integer.valueOf(width), Integer.valueOf(height)});
            }
            parts[1] = text;
            parts[2] = getBitrateLabel(format);
            label = joinLabels(parts);
        } else if (trackType == 1) {
            String[] parts = new String[3];
            parts[0] = getLanguageLabel(format);
            // Channel layouts map as follows: 1 is mono, 2 is stereo, 6 or 7 is 5.1, and 8 is 7.1.
            // Any other positive count, such as 3, 4, 5, or 9 and up, is generic surround. A count
            // of 0 or -1 adds nothing.
            if (channelCount != -1 && channelCount >= 1) {
                if (channelCount == 1) {
                    text = resources.getString(R.string.exo_track_mono);
                } else if (channelCount == 2) {
                    text = resources.getString(R.string.exo_track_stereo);
                } else if (channelCount == 6 || channelCount == 7) {
                    text = resources.getString(R.string.exo_track_surround_5_point_1);
                } else if (channelCount != 8) {
                    text = resources.getString(R.string.exo_track_surround);
                } else {
                    text = resources.getString(R.string.exo_track_surround_7_point_1);
                }
            }
            parts[1] = text;
            parts[2] = getBitrateLabel(format);
            label = joinLabels(parts);
        } else {
            // Tracks that are neither audio nor video, including types that stay unknown, are
            // labelled by language and role only.
            label = getLanguageLabel(format);
        }
        return label.length() == 0 ? resources.getString(R.string.exo_track_unknown) : label;
    }

    public final String getBitrateLabel(Format format) {
        int bitrate = format.bitrate;
        // Bitrate is in bits per second and shown in megabits, so 2,500,000 passes 2.5 to
        // exo_track_bitrate. An unknown bitrate gives an empty part, which joinLabels drops.
        if (bitrate == -1) {
            return "";
        }
        return this.resources.getString(R.string.exo_track_bitrate, new Object[]{Float.valueOf(((float) bitrate) / 1000000.0f)});
    }

    public final String getLanguageLabel(Format format) {
        String displayName;
        String[] parts = new String[2];
        String language = format.language;
        String empty = "";
        // An empty language or the undetermined tag und gives no name, so the label falls back to
        // the role, then to format.label, then to an empty string.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            displayName = empty;
        } else {
            int sdkVersion = Util.SDK_INT;
            // Locale.forLanguageTag needs API 21 and Locale.Category.DISPLAY needs API 24; older
            // devices use the plain constructor and the default locale.
            Locale languageLocale = sdkVersion >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale;
            if (sdkVersion >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            displayName = languageLocale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Only the first code point is uppercased, in the display locale, so a
                    // surrogate pair stays whole; for example, français becomes Français. A caught
                    // IndexOutOfBoundsException leaves the name unchanged.
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException ignored) {
                }
            } else {
                displayName = empty;
            }
        }
        parts[0] = displayName;
        parts[1] = getRoleLabel(format);
        String joinLabels = joinLabels(parts);
        if (!TextUtils.isEmpty(joinLabels)) {
            return joinLabels;
        }
        String label = format.label;
        if (!TextUtils.isEmpty(label)) {
            return label;
        }
        return empty;
    }

    public final String getRoleLabel(Format format) {
        String roles;
        String captions;
        int roleFlags = format.roleFlags;
        Resources resources = this.resources;
        // Bits 2, 4 and 8 add alternate, supplementary and commentary, in that order. Any bit of
        // mask 1088 appends the closed-captions string. A roleFlags value of 0 gives an empty
        // string.
        if ((roleFlags & 2) != 0) {
            roles = resources.getString(R.string.exo_track_role_alternate);
        } else {
            roles = "";
        }
        if ((roleFlags & 4) != 0) {
            roles = joinLabels(roles, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            roles = joinLabels(roles, resources.getString(R.string.exo_track_role_commentary));
        }
        if ((roleFlags & 1088) != 0) {
            captions = resources.getString(R.string.exo_track_role_closed_captions);
        } else {
            captions = "";
        }
        return joinLabels(roles, captions);
    }

    public final String joinLabels(String... items) {
        String result = "";
        for (String item : items) {
            // Items must be non-null. Parts are merged left to right: a, empty, b, c becomes
            // item_list(item_list(a, b), c), so their order is kept.
            if (item.length() > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = item;
                } else {
                    result = this.resources.getString(R.string.exo_item_list, new Object[]{result, item});
                }
            }
        }
        return result;
    }
}
