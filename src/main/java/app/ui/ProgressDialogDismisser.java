package app.ui;

import androidx.fragment.app.u_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.l_2;

import li.yapp.sdk.core.presentation.extension.ActivityProgressDialogExtKt;

/**
 * Shared, stateless lifecycle observer that hides the progress dialog when its owner is destroyed.
 */
public final class ProgressDialogDismisser implements l_2 {
    public static final ProgressDialogDismisser INSTANCE = new ProgressDialogDismisser();

    @Override // androidx.lifecycle.l_2
    public final void onDestroy(k0_2 owner) {
        // Owners that are not u_2 are ignored, so this observer can be added to any lifecycle.
        u_2 activity = owner instanceof u_2 ? (u_2) owner : null;
        if (activity != null) {
            ActivityProgressDialogExtKt.hideProgressDialog(activity);
        }
    }
}
