/*
 * Applies one track choice from a media3 selection dialog when clicked. It rewrites the player's
 * TrackSelectionParameters so the chosen group is overridden to the single track index holder.b
 * and its type is enabled. It then passes holder.c to the dialog and dismisses it.
 */
package app.click.listeners;

import android.view.View;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

public final class TrackSelectionApplier implements View.OnClickListener {
    public final androidx.media3.ui.c_2.k_2 dialog;
    public final Player player;
    public final TrackGroup track;
    public final androidx.media3.ui.c_2.j_2 holder;

    public TrackSelectionApplier(androidx.media3.ui.c_2.k_2 dialog, Player player, TrackGroup track, androidx.media3.ui.c_2.j_2 holder) {
        this.dialog = dialog;
        this.player = player;
        this.track = track;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getClass();
        Player player = this.player;
        // If the player doesn't offer command 29, the click does nothing and the dialog stays
        // open.
        if (player.isCommandAvailable(29)) {
            TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
            Object fieldKey = TrackSelectionOverride.class;
            androidx.media3.ui.c_2.j_2 holder = this.holder;
            // setOverrideForType replaces any existing override for this group's track type. The
            // type is also enabled, even if it had been disabled.
            player.setTrackSelectionParameters(builder.setOverrideForType(new TrackSelectionOverride(this.track, ImmutableList.of(holder.b))).setTrackTypeDisabled(holder.a.getMediaTrackGroup().type, false).build());
            androidx.media3.ui.c_2.k_2 dialog = this.dialog;
            dialog.l(holder.c);
            dialog.this$0.n.dismiss();
        }
    }
}
