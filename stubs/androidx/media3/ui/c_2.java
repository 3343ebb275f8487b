// Stand-in: a declaration of media3-ui's PlayerControlView (androidx.media3.ui.PlayerControlView; its
// settings window is private and its TrackSelectionAdapter and TrackInformation are package-private),
// with only the members that app/click/listeners/TrackSelectionApplier.java calls.
package androidx.media3.ui;

import android.widget.PopupWindow;

import androidx.media3.common.Tracks;

public class c_2 {
    /** The settings popup (PlayerControlView.settingsWindow). */
    public final PopupWindow n;

    public c_2(PopupWindow settingsWindow) {
        this.n = settingsWindow;
    }

    /** PlayerControlView.TrackSelectionAdapter: the adapter of a track selection sub-menu. */
    public abstract static class k_2 {
        public final c_2 this$0;

        protected k_2(c_2 controlView) {
            this.this$0 = controlView;
        }

        /** onTrackSelection: shows the chosen track's name in the settings menu. */
        public abstract void l(String trackName);
    }

    /** PlayerControlView.TrackInformation: one track of a group, with its display name. */
    public static final class j_2 {
        public final Tracks.Group a;
        public final int b;
        public final String c;

        public j_2(Tracks tracks, int trackGroupIndex, int trackIndex, String trackName) {
            this.a = tracks.getGroups().get(trackGroupIndex);
            this.b = trackIndex;
            this.c = trackName;
        }
    }
}
