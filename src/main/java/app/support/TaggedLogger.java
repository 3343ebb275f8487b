/*
 * Formats log lines and sends them to logcat and, for warnings and above, to a stored error log;
 * it also offers typed access to fields of a ComponentHost. target is either that host or a plain
 * String. The accessors and log cast target to ComponentHost, so they need an instance built from
 * a host, or, for log, a null target. log writes under the tag read from Flags.logTag, and it
 * builds stored entries from sanitized arguments under the host tracker's lock.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Serializable;

import measurement.ClientInfo;
import measurement.ComponentHost;
import measurement.Flags;
import measurement.RequestState;
import measurement.Settings;
import measurement.Storage;
import measurement.Tracker;

import app.measurement.task.MeasurementContext;

import service.ServiceHolder;

public class TaggedLogger {
    public final Object target;

    public TaggedLogger(ComponentHost componentHost) {
        Preconditions.checkNotNull(componentHost);
        this.target = componentHost;
    }

    public TaggedLogger(String target) {
        this.target = target;
    }

    /**
     * Joins message and up to three arguments, dropping any part that is empty after stringify.
     * The first non-empty argument follows message after ": ", or starts the text when message is
     * empty, and later ones follow ", ". For example, ("Fail", "x", null, 3) gives "Fail: x, 3",
     * ("Fail", null, "y", null) gives "Fail: y", and ("", "a", null, 3) gives "a, 3".
     */
    public static String formatMessage(String message, Object first, Object second, Serializable third) {
        first = TaggedLogger.stringify(first);
        second = TaggedLogger.stringify(second);
        third = TaggedLogger.stringify(third);
        StringBuilder stringBuilder = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty((CharSequence)message)) {
            stringBuilder.append(message);
            separator = ": ";
        }
        // From here on, message and then first are reused to hold the separator for the next
        // non-empty part.
        message = separator;
        if (!TextUtils.isEmpty((CharSequence)first)) {
            stringBuilder.append(separator);
            stringBuilder.append((String)first);
            message = ", ";
        }
        first = message;
        if (!TextUtils.isEmpty((CharSequence)second)) {
            stringBuilder.append((String)message);
            stringBuilder.append((String)second);
            first = ", ";
        }
        if (!TextUtils.isEmpty((CharSequence)third)) {
            stringBuilder.append((String)first);
            stringBuilder.append((String)third);
        }
        return stringBuilder.toString();
    }

    public static String stringify(Object object) {
        // Null becomes the empty string, which formatMessage then treats as an absent part.
        if (object == null) {
            return "";
        }
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof Boolean) {
            if (object == Boolean.TRUE) {
                return "true";
            }
            return "false";
        }
        if (object instanceof Throwable) {
            return ((Throwable)object).toString();
        }
        return object.toString();
    }

    public final MeasurementContext getConfig() {
        return ((ComponentHost)this.target).config;
    }

    public final Context getContext() {
        return ((ComponentHost)this.target).context;
    }

    /**
     * getConfig, getContext and getRequestState return their field as is, whereas the handler,
     * settings, storage and tracker getters put the field through a null check before returning
     * it.
     */
    public final ServiceHolder getHandler() {
        ServiceHolder serviceHolder = ((ComponentHost)this.target).handler;
        Preconditions.checkNotNull(serviceHolder);
        return serviceHolder;
    }

    public final RequestState getRequestState() {
        return ((ComponentHost)this.target).requestState;
    }

    public final Settings getSettings() {
        Settings settings = ((ComponentHost)this.target).settings;
        ComponentHost.checkNotNull(settings);
        return settings;
    }

    public final Storage getStorage() {
        Storage storage = ((ComponentHost)this.target).storage;
        ComponentHost.checkNotNull(storage);
        return storage;
    }

    public final Tracker getTracker() {
        Tracker tracker = ((ComponentHost)this.target).request;
        ComponentHost.checkNotNull(tracker);
        return tracker;
    }

    // Writes to logcat; warnings and above are also kept in storage, cut to 1024 characters.
    public final void log(int level, String message, Object first, Object second, Serializable third) {
        ComponentHost componentHost = (ComponentHost) this.target;
        Storage storage = null;
        TaggedLogger tracker;
        // A null target, reachable only through the String constructor, leaves tracker null, so
        // only logcat output happens.
        if (componentHost != null) {
            // The tracker is itself a TaggedLogger, so the stored entry below reads request state
            // and storage through the tracker's own host rather than this one.
            tracker = componentHost.request;
        } else {
            tracker = null;
        }
        if (tracker != null) {
            String tag = (String) Flags.logTag.get();
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, formatMessage(message, first, second, third));
            }
            if (level >= 5) {
                // Locking on the tracker serializes building and appending entries among all
                // loggers that share it.
                synchronized (tracker) {
                    // Stored entries need a non-null message; this check throws for null after the
                    // logcat line has already been written.
                    Preconditions.checkNotNull(message);
                    int processMarker;
                    if (tracker.getRequestState().isPrimary()) {
                        tracker.getRequestState();
                        processMarker = 67;
                    } else {
                        tracker.getRequestState();
                        processMarker = 99;
                    }
                    // The entry is "3", then the character at index level in "01VDIWEA?", then the
                    // marker as a character, then ClientInfo.version and a colon. For example,
                    // level 5 with a primary request state gives "3WC" followed by the version,
                    // and level 6 gives 'E'. level must be at most 8 for this lookup.
                    String entry = "3" + "01VDIWEA?".charAt(level) + (char) processMarker + ClientInfo.version + ":"
                            + formatMessage(message, Tracker.sanitize(first), Tracker.sanitize(second), Tracker.sanitize(third));
                    if (entry.length() > 1024) {
                        entry = entry.substring(0, 1024);
                    }
                    Storage current = ((ComponentHost) tracker.target).storage;
                    // The entry is dropped unless the tracker's host has storage that reports
                    // initialized.
                    if (current != null && current.initialized) {
                        storage = current;
                    }
                    if (storage != null) {
                        storage.errorLog.add(entry);
                    }
                    Tracker self = (Tracker) tracker;
                }
                return;
            }
        } else {
            String tag = (String) Flags.logTag.get();
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, formatMessage(message, first, second, third));
            }
        }
    }

    /**
     * The helpers below call log with Android priorities (verbose 2, debug 3, warning 5, error 6)
     * and pass value as the first argument. Only the warning and error helpers reach the stored
     * log.
     */
    public final void logDebug(Object value, String message) {
        this.log(3, message, value, null, null);
    }

    public final void logError(String message) {
        this.log(6, message, null, null, null);
    }

    public final void logErrorThrowable(Object value, String message) {
        this.log(6, message, value, null, null);
    }

    public final void logVerbose(String message) {
        this.log(2, message, null, null, null);
    }

    public final void logVerboseThrowable(Object value, String message) {
        this.log(2, message, value, null, null);
    }

    public final void logWarning(String message) {
        this.log(5, message, null, null, null);
    }

    public final void logWarningDetailed(Object value, Serializable serializable, String message) {
        this.log(5, message, value, serializable, null);
    }

    public final void logWarningThrowable(Object value, String message) {
        this.log(5, message, value, null, null);
    }

}
