/*
 * Hides an activity's progress dialog when the observed lifecycle owner is destroyed, through one
 * shared stateless instance.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.core.presentation.extension.ActivityProgressDialogExtKt;

public final class ProgressDialogDismisser implements DefaultLifecycleObserver {
    public static final ProgressDialogDismisser INSTANCE = new ProgressDialogDismisser();

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        // Owners that are not FragmentActivity instances, such as fragments, become null here, and
        // nothing is hidden.
        FragmentActivity activity = owner instanceof FragmentActivity ? (FragmentActivity) owner : null;
        if (activity != null) {
            ActivityProgressDialogExtKt.hideProgressDialog(activity);
        }
    }
}
