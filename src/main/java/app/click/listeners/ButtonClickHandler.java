/*
 * Routes a view click to one of three actions, selected by kind. Kind 0 calls
 * androidx.media3.ui.c_2.a on the target. Kind 1 plays a YLAnimationImageButton's click animation
 * and forwards the click. Any other kind finishes a multiple-selection search fragment.
 */
package app.click.listeners;

import android.view.View;

import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchMultipleSelectionFragment;

public final class ButtonClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickHandler(int kind, Object target) {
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
                YLAnimationImageButton button = (YLAnimationImageButton) target;
                int stable = YLAnimationImageButton.$stable;
                // Clickability is turned off before the animator starts, and nothing in this
                // handler turns it back on. The forwarded listener receives the originally clicked
                // view; when clickListener is null, only the animation runs.
                button.setClickable(false);
                button.clickAnimator.start();
                View.OnClickListener onClickListener = button.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            default:
                YLEcConnectSearchMultipleSelectionFragment fragment = (YLEcConnectSearchMultipleSelectionFragment) target;
                YLEcConnectSearchMultipleSelectionFragment.Companion companion = YLEcConnectSearchMultipleSelectionFragment.Companion;
                fragment.finishSelection();
                return;
        }
    }
}
