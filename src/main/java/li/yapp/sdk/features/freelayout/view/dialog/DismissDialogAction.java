/*
 * A no-argument callback that closes the wrapped YLFreeLayoutDialog. When the fragment currently
 * holds a Dialog, it marks the dismissal as requested and then dismisses it; it always returns
 * Unit.
 */
package li.yapp.sdk.features.freelayout.view.dialog;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Lambda implementation */
public final class DismissDialogAction extends Lambda implements Function0 {
    public final YLFreeLayoutDialog freeLayoutDialog;

    public DismissDialogAction(YLFreeLayoutDialog yLFreeLayoutDialog) {
        super(0);
        this.freeLayoutDialog = yLFreeLayoutDialog;
    }

    @Override
    public final Object invoke() {
        YLFreeLayoutDialog yLFreeLayoutDialog = this.freeLayoutDialog;
        Dialog dialog = yLFreeLayoutDialog.getDialog();
        if (dialog != null) {
            // The flag is set before dismiss(), so any code that reacts to the dismissal can
            // already see it was asked for; with no dialog, nothing changes.
            yLFreeLayoutDialog.isDismissRequested = true;
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
