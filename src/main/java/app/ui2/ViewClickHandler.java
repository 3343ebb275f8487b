/*
 * Sends a view click to one of five actions chosen by the selector given at construction. Each
 * action casts target to a different type: a main view model, a form fragment, a player view, a
 * shop list dialog or a shop detail card. One class serves several screens, so each selector must
 * be paired with a target of the matching type.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.support.YLRakutenPointCard;

import androidx.media3.common.Player;

public final class ViewClickHandler implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ViewClickHandler(final int selector, final Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        // Values 0 to 3 pick fixed handlers, and any other value, negative included, falls to the
        // shop detail handler. A target of the wrong type for its selector fails with
        // ClassCastException when the view is clicked.
        switch (selector) {
            case 0:
                onClickR(view);
                break;
            case 1:
                onClickL(view);
                break;
            case 2:
                onClickVideo(view);
                break;
            case 3:
                onClickList(view);
                break;
            default:
                onClickDetail(view);
                break;
        }
    }

    private void onClickR(final View view) {
        final YLMainViewModel viewModel = (YLMainViewModel) target;
        final Intent barcodeIntent = YLRakutenPointCard.Companion.newBarcodeIntent(viewModel.getApplication());
        // Nothing happens unless an intent is produced and the view's context also resolves to an
        // activity.
        if(barcodeIntent != null) {
            final Context context = view.getContext();
            final Activity activity = ContextExtKt.getActivity(context);
            if(activity != null) {
                activity.startActivity(barcodeIntent);
            }
        }
    }

    private void onClickL(final View view) {
        final Form2Fragment fragment = (Form2Fragment) target;
        // Asks the form's view model to load its layout again; the clicked view is not used.
        fragment.getViewModel().retryLoadingLayout();
    }

    private void onClickVideo(final View view) {
        final PlayerView payerVideoView = (PlayerView) target;
        // Restarts playback by seeking to position 0 and then setting play-when-ready. Each step
        // reads the player again and skips if none is attached, so a click with no player does
        // nothing.
        Player mediaPlayer = payerVideoView.getPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(0L);
        }
        Player currentPlayer = payerVideoView.getPlayer();
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(true);
        }
    }

    private void onClickList(final View view) {
        final YLShopListDialog shopListDialog = (YLShopListDialog) target;
        Objects.toString(view);
        shopListDialog.dismiss();
    }

    private void onClickDetail(final View view) {
        final YLShopDetailCard shopDetailCard = (YLShopDetailCard) target;
        final LatLng latLng = shopDetailCard.shop.getLatLng();
        // For a shop without coordinates, the route click does nothing.
        if(latLng != null) {
            shopDetailCard.clickRouteButton(latLng);
        }
    }
}
