/*
 * Holds an optional LogSessionId wrapper for media playback. The no-argument constructor stores a
 * null holder and asserts the device runs below API 31, while the LogSessionId constructor wraps
 * the id in a SessionIdHolder.
 */
package media.player.internal;

import android.media.metrics.LogSessionId;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;

public final class PlaybackSessionHolder {
    public final SessionIdHolder sessionIdHolder;

    public PlaybackSessionHolder() {
        this((SessionIdHolder) null);
        // checkState throws IllegalStateException on API 31 or later, so callers there must pass a
        // LogSessionId.
        Assertions.checkState(Util.SDK_INT < 31);
    }

    public PlaybackSessionHolder(LogSessionId logSessionId) {
        this(new SessionIdHolder(logSessionId));
    }

    public PlaybackSessionHolder(SessionIdHolder holder) {
        sessionIdHolder = holder;
    }

    public static final class SessionIdHolder {
        public static final int MARKER;
        public final LogSessionId logSessionId;

        static {
            MARKER = 0;
            LogSessionId noneId = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }



    static {
        // Below API 31 only a null-holder instance is built. SessionIdHolder is touched, through
        // MARKER, only on API 31 or later.
        if (Util.SDK_INT < 31) {
            new PlaybackSessionHolder();
        } else {
            int marker = SessionIdHolder.MARKER;
        }
    }
}
