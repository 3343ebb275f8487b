package app.click.listeners;

import android.view.View;

import collect.ReadOnlyList;

import media.MediaTrackGroup;
import media.PlaybackController;
import media.TrackOverride;
import media.TrackSelectionSettings;

public final class TrackSelectionApplier implements View.OnClickListener {
    public final androidx.media3.ui.c_2.k_2 dialog;
    public final PlaybackController player;
    public final MediaTrackGroup track;
    public final androidx.media3.ui.c_2.j_2 holder;

    public TrackSelectionApplier(androidx.media3.ui.c_2.k_2 dialog, PlaybackController player, MediaTrackGroup track, androidx.media3.ui.c_2.j_2 holder) {
        this.dialog = dialog;
        this.player = player;
        this.track = track;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException here if dialog is null.
        this.dialog.getClass();
        PlaybackController player = this.player;
        // Without command 29 the click is ignored and n stays open.
        if (player.isCommandAvailable(29)) {
            TrackSelectionSettings.Builder builder = player.getTrackSelectionSettings().buildUpon();
            Object fieldKey = TrackOverride.FIELD_KEY;
            androidx.media3.ui.c_2.j_2 holder = this.holder;
            // Overrides this group with the single index holder.b and re-enables the group's track
            // type, in case that type was disabled.
            player.setTrackSelectionSettings(builder.setOverride(new TrackOverride(this.track, ReadOnlyList.of(holder.b))).enableTrackType(holder.a.trackGroup.type).build());
            androidx.media3.ui.c_2.k_2 dialog = this.dialog;
            dialog.l(holder.c);
            dialog.this$0.n.dismiss();
        }
    }
}
