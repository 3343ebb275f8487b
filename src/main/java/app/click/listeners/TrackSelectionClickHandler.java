/*
 * Dispatches clicks by kind. Kind 0 clears overrides for track type 1 on the player held by an
 * androidx.media3.ui.c_2. Kind 1 finishes a multiple-selection search fragment. Any other kind
 * calls preparePlayer(null) on a YLVideoFragment.
 */
package app.click.listeners;

import android.view.View;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchMultipleSelectionFragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;

import media.PlaybackController;
import media.TrackSelectionSettings;

import util.BuildInfo;

public final class TrackSelectionClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TrackSelectionClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                androidx.media3.ui.c_2 controlView = ((androidx.media3.ui.c_2.a_2) target).this$0$;
                PlaybackController player = controlView.I0;
                // If the player I0 is missing or command 29 is unavailable, the click does nothing
                // and n is not dismissed.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionSettings settings = controlView.I0.getTrackSelectionSettings();
                    PlaybackController currentPlayer = controlView.I0;
                    int sdkVersion = BuildInfo.SDK_VERSION;
                    // Starts from the current settings through buildUpon, then clears the type 1
                    // overrides and enables type 1 before applying the result.
                    currentPlayer.setTrackSelectionSettings(settings.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
                    String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Entry 1 of i.h is overwritten with the exo_track_selection_auto string
                    // before n is dismissed.
                    controlView.i.h[1] = string;
                    controlView.n.dismiss();
                    return;
                }
                return;
            }
            case 1:
                YLEcConnectSearchMultipleSelectionFragment selectionFragment = (YLEcConnectSearchMultipleSelectionFragment) target;
                YLEcConnectSearchMultipleSelectionFragment.Companion companion = YLEcConnectSearchMultipleSelectionFragment.Companion;
                selectionFragment.finishSelection();
                return;
            default:
                YLVideoFragment videoFragment = (YLVideoFragment) target;
                YLVideoFragment.Companion companion2 = YLVideoFragment.Companion;
                videoFragment.preparePlayer(null);
                return;
        }
    }
}
