/*
 * Dispatches a click to one of six actions by kind, casting the shared target to the type that
 * branch expects; a kind that doesn't match the target's real type throws ClassCastException. The
 * branches cover media3 controls, a controls layout manager, restarting the app from the main
 * activity, reloading e-commerce detail data, opening a web page from the legal screen, and
 * calling changeDisplayFromExpand on the shop fragment's display controller.
 */
package app.click.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import coroutines.CoroutineLauncher;

import lifecycle.ViewModelScopes;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.DetailReloadBlock;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                androidx.media3.ui.c_2.a((androidx.media3.ui.c_2) target);
                return;
            case 1:
                ControlsLayoutManager.handleClick((ControlsLayoutManager) target, view);
                return;
            case 2:
                YLMainActivity activity = (YLMainActivity) target;
                YLMainActivity.Companion companion = YLMainActivity.Companion;
                // The restart is requested first. Then any current snackbar is closed through
                // c(3), and the field is set to null even when it was already null.
                YLRouter.Companion.restartApp(activity);
                BaseTransientBottomBar snackbar = activity.currentSnackbar;
                if (snackbar != null) {
                    snackbar.c(3);
                }
                activity.currentSnackbar = null;
                return;
            case 3:
                YLEcConnectDetailViewModel viewModel = (YLEcConnectDetailViewModel) target;
                YLEcConnectDetailViewModel.Companion companion2 = YLEcConnectDetailViewModel.Companion;
                // Launches DetailReloadBlock for this view model in the scope that
                // ViewModelScopes.scopeOf returns for it.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, 0, new DetailReloadBlock(viewModel, null), 3);
                return;
            case 4:
                YLLegalFragment legalFragment = (YLLegalFragment) target;
                YLLegalFragment.Companion companion3 = YLLegalFragment.Companion;
                // Opens a fixed web address through an ACTION_VIEW intent; if no installed app can
                // handle it, startActivity throws ActivityNotFoundException.
                legalFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/")));
                return;
            default:
                YLShopFragment shopFragment = (YLShopFragment) target;
                YLShopFragment.Companion companion4 = YLShopFragment.Companion;
                shopFragment.displayController.changeDisplayFromExpand();
                return;
        }
    }
}
